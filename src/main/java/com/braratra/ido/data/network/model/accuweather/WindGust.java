package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Gust of the forecast feeds: one speed in the requested unit system.
 */
public class WindGust {
    @SerializedName("Speed")
    private Metric speed;
    @SerializedName("Direction")
    private Direction direction;

    public Metric getSpeed() {
        return speed;
    }

    public Direction getDirection() {
        return direction;
    }
}
