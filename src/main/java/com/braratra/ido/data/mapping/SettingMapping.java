/*
 * Groups the alert, feature, language, units, update and notification settings objects under one
 * id, along with a last-update timestamp. The constructor fills everything, and each group can
 * later be swapped through its setter. The timestamp has no setter, so it stays fixed once the
 * object is built. There are no null checks, so any group passed as null comes back as null from
 * its getter.
 */
package com.braratra.ido.data.mapping;

public class SettingMapping {

    /**
     * Identifier that can be replaced through setId after construction.
     */
    private long id;

    private AlertsSettingMapping alertsSetting;

    private FeatureSettingMapping featureSetting;

    private LanguageSettingMapping languageSetting;

    private UnitsSettingMapping unitsSetting;

    private UpdateSettingMapping updateSetting;

    private NotificationSettingMapping notificationSetting;

    /**
     * Set only by the constructor and exposed read-only through getLastUpdate.
     */
    private long lastUpdate;
    private boolean isWidgetRunning;

    /**
     * Stores each settings object by reference, not as a copy. Later changes made through a
     * sub-object's own setters are therefore seen by every holder of that same instance, including
     * this one.
     */
    public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting,
                          LanguageSettingMapping languageSetting, UnitsSettingMapping unitsSetting,
                          UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting,
                          long lastUpdate) {
        // Assignments follow the parameter order. Two of the eight parameters are long values (id
        // and lastUpdate), so swapping them at a call site still compiles.
        this.id = id;
        this.alertsSetting = alertsSetting;
        this.featureSetting = featureSetting;
        this.languageSetting = languageSetting;
        this.unitsSetting = unitsSetting;
        this.updateSetting = updateSetting;
        this.notificationSetting = notificationSetting;
        this.lastUpdate = lastUpdate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AlertsSettingMapping getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingMapping alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingMapping getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingMapping featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingMapping getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingMapping languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingMapping getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingMapping unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingMapping getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingMapping updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingMapping getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingMapping notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
