package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Lowest and highest value of a forecast day.
 */
public class Temperature {
    @SerializedName("Minimum")
    private Metric minimum;
    @SerializedName("Maximum")
    private Metric maximum;

    public Metric getMinimum() {
        return minimum;
    }

    public Metric getMaximum() {
        return maximum;
    }
}
