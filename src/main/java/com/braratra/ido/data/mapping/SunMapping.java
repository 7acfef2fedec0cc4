/*
 * Carries sunrise and sunset values as strings, plus a float hours-of-sun figure. The two strings
 * come from the constructor; the float must be supplied separately through its setter.
 */
package com.braratra.ido.data.mapping;

public class SunMapping {
    private String SunEpochRise;

    private String SunEpochSet;
    /**
     * Not set by the constructor, so it reads 0.0f until setHoursOfSun is called.
     */
    private float HoursOfSun;

    public SunMapping(String sunEpochRise, String sunEpochSet) {
        SunEpochRise = sunEpochRise;
        SunEpochSet = sunEpochSet;
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    public void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    public void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }
}
