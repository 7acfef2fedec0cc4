/*
 * Read-only holder for alert preferences: the constructor fixes two boolean switches and one
 * integer, and the two switches are exposed through getters.
 */
package com.braratra.ido.data.mapping;

public class AlertsSettingMapping {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
        this.severAlert = severAlert;
        this.rainSlowAlarm = rainSlowAlarm;
        this.precipitationPirot = precipitationPirot;
    }

    public boolean isSeverAlert() {
        return severAlert;
    }

    public boolean isRainSlowAlarm() {
        return rainSlowAlarm;
    }
}
