package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value in the unit system the app asks for.
 */
public class Metric {
    @SerializedName("Value")
    private double value;

    public double getValue() {
        return value;
    }
}
