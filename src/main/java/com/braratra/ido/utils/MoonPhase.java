package com.braratra.ido.utils;

import java.util.Calendar;

/**
 * Mean moon age for the instant of a calendar, counted from the new moon of 2000-01-06 14:24 UTC
 * (Julian day 2451550.1) in mean synodic months.
 */
public class MoonPhase {
    private static final double SYNODIC_MONTH = 29.530588853;
    private static final double NEW_MOON_JD = 2451550.1;
    private Calendar mCal;

    public MoonPhase(Calendar cal) {
        mCal = cal;
    }

    public void updateCal(Calendar cal) {
        mCal = cal;
    }

    /**
     * Age in days since the last new moon, from 0 up to just under one synodic month.
     */
    public double getMoonAge() {
        double julianDay = mCal.getTimeInMillis() / 86400000.0 + 2440587.5;
        double age = (julianDay - NEW_MOON_JD) % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    /**
     * Fraction of the cycle passed: 0 new moon, 0.5 full moon.
     */
    public double getPhase() {
        return getMoonAge() / SYNODIC_MONTH;
    }
}
