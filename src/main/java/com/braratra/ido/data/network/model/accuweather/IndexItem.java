package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * A value given in both metric and imperial units.
 */
public class IndexItem {
    @SerializedName("Metric")
    private Metric metric;
    @SerializedName("Imperial")
    private Metric imperial;

    public Metric getMetric() {
        return metric;
    }

    public Metric getImperial() {
        return imperial;
    }
}
