/*
 * Mutable holder for moon data for one day. Rise, set, full-moon and new-moon times are kept as
 * strings, and the age is an int. Each of the six fields has a getter and a setter, and none of
 * them is checked or derived from another.
 */
package com.braratra.ido.data.mapping;

public class MoonMapping {
    /**
     * Epoch times are kept as strings and never parsed here, so callers convert them before doing
     * any time arithmetic.
     */
    private String MoonEpochRise;
    private String MoonEpochSet;
    private int MoonAge;
    private String MoonPharse;
    private String MoonEpochFull;
    private String MoonEpochNew;

    /**
     * The parameter order is rise, set, age, phrase, full, new; five of the six are Strings, so
     * misplacing one still compiles.
     */
    public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse, String moonEpochFull, String moonEpochNew) {
        MoonEpochRise = moonEpochRise;
        MoonEpochSet = moonEpochSet;
        MoonAge = moonAge;
        MoonPharse = moonPharse;
        MoonEpochFull = moonEpochFull;
        MoonEpochNew = moonEpochNew;
    }

    public String getMoonEpochRise() {
        return MoonEpochRise;
    }

    public void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public String getMoonEpochSet() {
        return MoonEpochSet;
    }

    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public int getMoonAge() {
        return MoonAge;
    }

    public void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    public String getMoonPharse() {
        return MoonPharse;
    }

    public void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }

    public String getMoonEpochFull() {
        return MoonEpochFull;
    }

    public void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    public String getMoonEpochNew() {
        return MoonEpochNew;
    }

    public void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }
}
