/*
 * Works out the moon's age for today and the dates of the next new and full moon. computeMoonPhase
 * does its own Julian-day arithmetic from the current Calendar. The new and full moon searches
 * step a MoonPhase object one day at a time and keep the day whose getMoonAge is nearest a target
 * age. That day is then formatted through joda-time-android. getMoonImageByAge turns an integer
 * age into a drawable looked up by name.
 */
package com.braratra.ido.utils;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class MoonUtils {
    private static final String TAG = "MoonView";
    private static final String DATE_FORMAT = "EEEE, MMMM d";
    private static final double MOON_PHASE_LENGTH = 29.530588853;

    /**
     * Resolves the drawable named "moon" plus the age at runtime, e.g. age 14 looks for "moon14".
     * Resources.getIdentifier returns 0 when no such drawable exists, so -1 only comes back when
     * the lookup itself throws.
     */
    public static int getMoonImageByAge(Context context, int age) {
        try {
            int resId = context.getResources().getIdentifier("moon" + age, "drawable", context.getPackageName());
            return resId;
        } catch (Exception e) {
            return -1;
        }
    }

    public static double computeMoonPhase() {
        Calendar cal = Calendar.getInstance();
        double p,
                year,
                julianDay,
                correction;
        int month, day;

        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;

        day = cal.get(Calendar.DAY_OF_MONTH);
        // Moves the start of the year to March so that February falls last. For March p is 0.9 and
        // the year stays; for January (1.1) and February (1.0) the floor is 1, so the year drops
        // by one.
        p = ((double) (12 - month)) / 10.0;

        year -= Math.floor(p);

        Log.i(TAG, "transformedYear: " + year);
        // Renumbers the months so that March is 0 and February is 11: March 3+9=12 wraps to 0, and
        // January 1+9=10 stays 10.
        month += 9;
        if (month >= 12) {
            month -= 12;
        }
        Log.i(TAG, "transformedMonth: " + month);

        // Julian day number, with the Gregorian correction applied after 1582
        julianDay = Math.floor(365.25 * (4712.0 + year)) + Math.floor((month * 30.6) + 0.5) + day + 59.0;
        correction = Math.floor(Math
                .floor(49.0 + year / 100.0) * 0.75) - 38;
        if (julianDay > 2299160.0) {
            julianDay -= correction;
        }
        Log.i(TAG, "intermediate: " + julianDay);
        // Counts synodic cycles since Julian day 2451550.1, where the count is zero, and keeps
        // only the fraction. Subtracting the floor already gives a value in [0,1), so the negative
        // branch only guards that range.
        p = (julianDay - 2451550.1) / MOON_PHASE_LENGTH;
        p = p - Math.floor(p);
        if (p < 0.0) {
            p += 1;
        }
        Log.i(TAG, "normalizedPhase: " + p);
        // Scales the fraction back to days, so the result lies in [0, MOON_PHASE_LENGTH); e.g. a
        // fraction of 0.5 gives about 14.77.
        p *= MOON_PHASE_LENGTH;
        return p;
    }

    /**
     * Formats the day found by getNewMoonCal as a date-only string (FORMAT_SHOW_DATE); getFullMoon
     * does the same with getFullMoonCal.
     */
    public static String getNewMoon(Context context) {
        Calendar cal = getNewMoonCal();
        CharSequence returnValue = DateUtils.formatDateTime(context, new DateTime(cal), DateUtils.FORMAT_SHOW_DATE);
        return returnValue.toString();
    }

    public static String getFullMoon(Context context) {
        Calendar cal = getFullMoonCal();
        CharSequence returnValue = DateUtils.formatDateTime(context, new DateTime(cal), DateUtils.FORMAT_SHOW_DATE);
        return returnValue.toString();
    }

    /**
     * Compares today and each of the next 29 days by how far getMoonAge is from MOON_PHASE_LENGTH,
     * and returns today moved forward by the best offset. The strict < keeps the earliest of equal
     * distances, and an offset of 0 means today itself. getPhase is called after every updateCal
     * and before every getMoonAge read.
     */
    private static Calendar getNewMoonCal() {
        Calendar cal = Calendar.getInstance();
        MoonPhase moon = new MoonPhase(cal);
        Calendar returnCal = Calendar.getInstance();

        moon.getPhase();
        double diff = Math.abs(moon.getMoonAge() - MOON_PHASE_LENGTH);
        int numDays = 0;

        // cal is the stepping date fed to MoonPhase, while returnCal is a separate "now", so the
        // loop's additions never reach the result until the final add. Adding 1 to DAY_OF_WEEK
        // advances one calendar day.
        for (int i = 0; i < 29; i++) {
            cal.add(Calendar.DAY_OF_WEEK, 1);
            moon.updateCal(cal);
            moon.getPhase();

            double newDiff = Math.abs(moon.getMoonAge() - MOON_PHASE_LENGTH);
            if (newDiff < diff) {
                diff = newDiff;
                numDays = i + 1;
            }
        }

        returnCal.add(Calendar.DAY_OF_WEEK, numDays);
        return returnCal;
    }

    /**
     * Runs the same search as getNewMoonCal, but the target age is half a cycle, about 14.77 days.
     */
    private static Calendar getFullMoonCal() {
        Calendar cal = Calendar.getInstance();
        MoonPhase moon = new MoonPhase(cal);
        Calendar returnCal = Calendar.getInstance();

        moon.getPhase();
        double diff = Math.abs(moon.getMoonAge() - (MOON_PHASE_LENGTH / 2.0));
        int numDays = 0;

        for (int i = 0; i < 29; i++) {
            cal.add(Calendar.DAY_OF_WEEK, 1);
            moon.updateCal(cal);
            moon.getPhase();

            double newDiff = Math.abs(moon.getMoonAge()
                    - (MOON_PHASE_LENGTH / 2.0));
            if (newDiff < diff) {
                diff = newDiff;
                numDays = i + 1;
            }
        }

        returnCal.add(Calendar.DAY_OF_WEEK, numDays);
        return returnCal;
    }
}
