package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * A day with weather alarms for a place.
 */
public class AlarmItem {
    @SerializedName("Date")
    private String date;
    @SerializedName("EpochDate")
    private long epochDate;

    public String getDate() {
        return date;
    }

    public long getEpochDate() {
        return epochDate;
    }
}
