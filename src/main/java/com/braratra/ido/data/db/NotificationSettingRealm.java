/*
 * Keeps the two notification switches and a time for one settings record and copies them into a
 * NotificationSettingMapping. The constructor seeds both switches from the same DefaultConfig
 * flag.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.NotificationSettingMapping;
import com.braratra.ido.utils.DefaultConfig;

import io.realm.RealmObject;

/**
 * The daily reminder and the ongoing notification switches, both off for a new record.
 */
public class NotificationSettingRealm extends RealmObject {
    private boolean daily;
    /**
     * Nothing in this class sets it, so a new record maps to 0.
     */
    private long time;
    private boolean onGoing;

    public NotificationSettingRealm() {
        daily = DefaultConfig.SHOW_NOTIFICTION;
        onGoing = DefaultConfig.SHOW_NOTIFICTION;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public NotificationSettingMapping map2Model() {
        return new NotificationSettingMapping(daily, time, onGoing);
    }
}
