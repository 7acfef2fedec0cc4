/*
 * Persists the app's user settings in Realm as one root object that owns a sub-object per group:
 * alerts, features, language, units, update interval and notifications. The constructor fills
 * every group with its own defaults, so a fresh row is complete without further calls. The update
 * methods pass their arguments to the matching group. Feature, units and language changes also
 * refresh lastUpdate, while update-time and notification changes leave it alone. map2Model copies
 * the whole tree into a SettingMapping for use outside the database layer.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.SettingMapping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

 public class SettingRealm extends RealmObject {
    //features setting
    private AlertsSettingRealm alertsSetting;
    private FeatureSettingRealm featureSetting;
    //language setting
    private LanguageSettingRealm languageSetting;
    //units setting
    private UnitsSettingRealm unitsSetting;
    //update setting
    private UpdateSettingRealm updateSetting;
    /**
     * notification setting  [ongoing and daily]
     */
    private NotificationSettingRealm notificationSetting;

    /**
     * Milliseconds since the epoch of the last feature, units or language change, first set at
     * construction.
     */
    private long lastUpdate;

    /**
     * Primary key taken from the creation time in milliseconds, so each new SettingRealm is keyed
     * by the clock value of the moment it was built.
     */
    private @PrimaryKey long id;


    public SettingRealm() {
        id = System.currentTimeMillis();
        alertsSetting = new AlertsSettingRealm();
        featureSetting = new FeatureSettingRealm();
        languageSetting = new LanguageSettingRealm();
        unitsSetting = new UnitsSettingRealm();
        updateSetting = new UpdateSettingRealm();
        notificationSetting = new NotificationSettingRealm();
        lastUpdate = System.currentTimeMillis();

    }

    public void updateFeature(boolean photos, boolean detail, boolean next24h,
                              boolean next7days, boolean preciptation, boolean airquality, boolean sun,
                              boolean moon, boolean radar, boolean wind) {
        // The getter is used without a null check, so this throws NullPointerException after
        // setFeatureSetting(null); the same holds for the other update methods.
        getFeatureSetting().update(photos, detail, next24h, next7days, preciptation, airquality,
                sun, moon, radar, wind);
        lastUpdate = System.currentTimeMillis();
    }

    public void updateUnits(boolean isCelsius, boolean isTwelveHour, boolean isMm, int
            typeSpeed, boolean isKm, int typePressure) {
        getUnitsSetting().update(isCelsius, isTwelveHour, isMm, typeSpeed, isKm, typePressure);
        lastUpdate = System.currentTimeMillis();
    }

    public void updateLanguage(String langCode) {
        getLanguageSetting().setCurrentLangCode(langCode);
        lastUpdate = System.currentTimeMillis();
    }

    /**
     * Unlike the three methods above, this method and the two notification methods do not touch
     * lastUpdate.
     */
    public void updateTimeJob(long time) {
        getUpdateSetting().setUpdateTime(time);
    }

    public void updateDailyShow(boolean can) {
        getNotificationSetting().setDaily(can);
    }

    public void updateOnGoingShow(boolean can) {
        getNotificationSetting().setOnGoing(can);
    }

    public AlertsSettingRealm getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingRealm alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingRealm getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingRealm featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingRealm getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingRealm languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingRealm getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingRealm unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingRealm getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingRealm updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingRealm getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingRealm notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public SettingMapping map2Model() {
        // Each group that is null maps to null instead of failing. The argument order must match
        // the SettingMapping constructor, with id first and lastUpdate last.
        return new SettingMapping(id, alertsSetting != null ? alertsSetting.map2Model() : null, featureSetting != null ? featureSetting.map2Model() : null, languageSetting != null ? languageSetting.map2Model() : null, unitsSetting != null ? unitsSetting.map2Model() : null, updateSetting != null ? updateSetting.map2Model() : null, notificationSetting != null ? notificationSetting.map2Model() : null,lastUpdate);

    }
}
