/*
 * Wraps one private SharedPreferences file that holds the reminder switch, its hour and minute,
 * and the ongoing switch. Each getter returns its default when the key was never written, and each
 * setter writes only its own key.
 */
package com.braratra.ido.alarm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The daily reminder switch and time and the ongoing switch, kept in their own prefs file. Until
 * something is saved: reminder off at 08:00, ongoing off.
 */
public class LocalData {

    private static final String PREF_NAME = "LocalData";
    private static final String KEY_REMINDER_STATUS = "reminderStatus";
    private static final String KEY_HOUR = "hour";
    private static final String KEY_MIN = "min";
    private static final String KEY_ONGOING_STATUS = "onGoingStatus";

    private final SharedPreferences mPrefs;

    /**
     * Only the file handle is kept and values are read on every call, so two LocalData objects see
     * each other's writes.
     */
    public LocalData(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getReminderStatus() {
        return mPrefs.getBoolean(KEY_REMINDER_STATUS, false);
    }

    public void setReminderStatus(boolean status) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getter already returns the new value.
        mPrefs.edit().putBoolean(KEY_REMINDER_STATUS, status).apply();
    }

    /**
     * Returns the hour as set_hour stored it; no range is checked here or in set_hour.
     */
    public int get_hour() {
        return mPrefs.getInt(KEY_HOUR, 8);
    }

    public int get_min() {
        return mPrefs.getInt(KEY_MIN, 0);
    }

    public void set_hour(int hour) {
        mPrefs.edit().putInt(KEY_HOUR, hour).apply();
    }

    public void set_min(int min) {
        mPrefs.edit().putInt(KEY_MIN, min).apply();
    }

    public boolean getOnGoingStatus() {
        return mPrefs.getBoolean(KEY_ONGOING_STATUS, false);
    }

    public void setOnGoingStatus(boolean status) {
        mPrefs.edit().putBoolean(KEY_ONGOING_STATUS, status).apply();
    }
}
