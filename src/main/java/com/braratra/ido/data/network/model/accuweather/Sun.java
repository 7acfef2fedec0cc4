/*
 * Gson fills these from the Sun key of a daily forecast item. Each time comes twice, as text and
 * as an epoch number, and an absent key leaves null or 0.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Sunrise and sunset of a forecast day, ISO 8601 with the place's offset.
 */
public class Sun {
    @SerializedName("Rise")
    private String rise;
    @SerializedName("EpochRise")
    private long epochRise;
    @SerializedName("Set")
    private String set;
    @SerializedName("EpochSet")
    private long epochSet;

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
}
