/*
 * Holds one wind reading parsed by Gson, binding the JSON keys "Direction" and "Speed" to fields
 * reached through plain getters and setters.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Wind {
    /**
     * Gson leaves a field null when its key is absent from the JSON.
     */
    @SerializedName("Direction")
    private Direction direction;
    @SerializedName("Speed")
    private IndexItem speed;

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public IndexItem getSpeed() {
        return speed;
    }

    public void setSpeed(IndexItem speed) {
        this.speed = speed;
    }
}
