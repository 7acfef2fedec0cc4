/*
 * Stores the alert settings as a Realm object with two boolean flags and the int
 * precipitationPirot. The public getters and setters go through the realmGet$ and realmSet$
 * accessors instead of touching the fields, so a RealmObjectProxy subclass that overrides those
 * accessors sees every read and write. map2Model copies the current values out into a plain
 * AlertsSettingMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.AlertsSettingMapping;
import com.braratra.ido.utils.DefaultConfig;

import io.realm.RealmObject;
import io.realm.com_braratra_ido_data_db_AlertsSettingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AlertsSettingRealm extends RealmObject
        implements com_braratra_ido_data_db_AlertsSettingRealmRealmProxyInterface {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    /**
     * For a proxy instance the object context is injected first, and then the defaults are written
     * through the accessors. New objects start with both flags false and precipitationPirot at
     * DefaultConfig.PRECIPITATION_CONDITION.
     */
    public AlertsSettingRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$severAlert(false);
        realmSet$rainSlowAlarm(false);
        realmSet$precipitationPirot(DefaultConfig.PRECIPITATION_CONDITION);
    }

    public boolean isSeverAlert() {
        return realmGet$severAlert();
    }

    public void setSeverAlert(boolean severAlert) {
        realmSet$severAlert(severAlert);
    }

    public boolean isRainSlowAlarm() {
        return realmGet$rainSlowAlarm();
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        realmSet$rainSlowAlarm(rainSlowAlarm);
    }

    public int getPrecipitationPirot() {
        return realmGet$precipitationPirot();
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        realmSet$precipitationPirot(precipitationPirot);
    }

    /**
     * The mapping receives primitive copies, so later changes to this object do not show up in a
     * mapping that was already returned.
     */
    public AlertsSettingMapping map2Model() {
        return new AlertsSettingMapping(realmGet$severAlert(), realmGet$rainSlowAlarm(), realmGet$precipitationPirot());
    }

    /**
     * Plain field access used when this object is not a managed proxy; every public getter and
     * setter above routes through these.
     */
    @Override
    public int realmGet$precipitationPirot() {
        return precipitationPirot;
    }

    @Override
    public boolean realmGet$rainSlowAlarm() {
        return rainSlowAlarm;
    }

    @Override
    public boolean realmGet$severAlert() {
        return severAlert;
    }

    @Override
    public void realmSet$precipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    @Override
    public void realmSet$rainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    @Override
    public void realmSet$severAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }
}
