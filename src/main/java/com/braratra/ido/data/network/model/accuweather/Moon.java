/*
 * Gson fills these from the Moon key of a daily forecast item. MoonRealm stores only the text rise
 * and set, the phase and the age, and does not read the epoch fields.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Moonrise, moonset, phase name and age in days of a forecast day.
 */
public class Moon {
    @SerializedName("Rise")
    private String rise;
    /**
     * Gives the same moment as rise as an epoch number, or 0 if the key is absent.
     */
    @SerializedName("EpochRise")
    private long epochRise;
    @SerializedName("Set")
    private String set;
    @SerializedName("EpochSet")
    private long epochSet;
    @SerializedName("Phase")
    private String phase;
    @SerializedName("Age")
    private int age;

    public String getRise() {
        return rise;
    }

    public long getEpochRise() {
        return epochRise;
    }

    public String getSet() {
        return set;
    }

    public long getEpochSet() {
        return epochSet;
    }

    public String getPhase() {
        return phase;
    }

    public int getAge() {
        return age;
    }
}
