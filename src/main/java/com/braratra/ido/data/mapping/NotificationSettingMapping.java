/*
 * Mutable holder for notification preferences: a daily switch, a time value and an ongoing switch,
 * each with its own getter and setter.
 */
package com.braratra.ido.data.mapping;

public class NotificationSettingMapping {
    private boolean daily;
    /**
     * A long whose unit is not fixed by this class; it is stored and returned exactly as given.
     */
    private long time;
    private boolean onGoing;

    public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
        this.daily = daily;
        this.time = time;
        this.onGoing = onGoing;
    }

    public boolean isDaily() {
        return daily;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }
}
