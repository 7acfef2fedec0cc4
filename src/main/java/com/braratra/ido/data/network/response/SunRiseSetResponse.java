package com.braratra.ido.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Sunrise and sunset of a day at a position.
 */
public class SunRiseSetResponse {
    @SerializedName("sunrise")
    private String sunrise;
    @SerializedName("sunset")
    private String sunset;

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
