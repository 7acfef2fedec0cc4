package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind of the forecast feeds: one speed in the requested unit system and a direction.
 */
public class Wind2 {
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
