/*
 * Gson fills the two coordinates from the JSON keys Latitude and Longitude, and a key that is
 * absent leaves its field at 0.0.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Latitude and longitude of a place.
 */
public class GeoPosition {
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
