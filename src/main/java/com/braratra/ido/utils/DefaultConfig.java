/*
 * Holds default settings and unit codes as interface constants, which are implicitly public,
 * static and final. Paired booleans encode a two-way choice as true or false, and the int codes
 * number the speed and pressure units.
 */
package com.braratra.ido.utils;

public interface DefaultConfig {

    // Default Language

    public static final String  LANGUAGE_DEFAULT  = "en-us";

    // Default Settings
    static final boolean TIME_FORMAT_UNIT_12H = true;
    /**
     * 12H is true, which matches the hourUnit true branch of getCurrentTime that uses the 12-hour
     * pattern.
     */
    static final boolean TIME_FORMAT_UNIT_24H = false;
    static final boolean TEMP_UNIT_C          = true;
    static final boolean TEMP_UNIT_F          = false;
    static final boolean DISTANCE_UNIT_KM     = true;
    static final boolean DISTANCE_UNIT_MI     = false;
    static final boolean PRECIPTION_UNIT_MM   = true;
    static final boolean PRECIPTION_UNIT_INC  = false;

    boolean SHOW_NOTIFICTION = false;
    boolean WIDGET_RUNNING   = true;

    boolean SHOW_SECTION = true;
    boolean HIDE_SECTION = false;

    // toggle show/ hide notification
    boolean HIDE_NOTIFICATION = false;
    boolean WIDGET_STOPPED    = false;

    long TIME_REPEAT      = 8L;
    int  UPDATE_TIME_1H   = 60;
    int  UPDATE_TIME_2H   = 120;
    int  UPDATE_TIME_3H   = 180;
    int  UPDATE_TIME_DEFAULT    = 30;

    int PRECIPITATION_CONDITION = 60;

    // value general units
    int SPEED_UNIT_KMH   = 1;
    /**
     * Codes count from 1 within each group, and speed and pressure reuse the same numbers, so a
     * code has meaning only together with its group.
     */
    int SPEED_UNIT_KPH   = 2;
    int SPEED_UNIT_MPH   = 3;
    int SPEED_UNIT_MS    = 4;
    int SPEED_UNIT_BEAU  = 5;
    int SPEED_UNIT_FTS   = 6;
    int PRESSURE_UNIT_MBAR  = 1;
    int PRESSURE_UNIT_INHG  = 2;
    int PRESSURE_UNIT_PSI   = 3;
    int PRESSURE_UNIT_BAR   = 4;
    int PRESSURE_UNIT_MMHG  = 5;
}
