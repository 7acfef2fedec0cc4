package com.braratra.ido.data.network.response;

import com.braratra.ido.data.network.model.accuweather.GeoPosition;
import com.google.gson.annotations.SerializedName;

/**
 * The place of the caller's IP address.
 */
public class LocationByIPResponse {
    @SerializedName("Key")
    private String key;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("GeoPosition")
    private GeoPosition geoPosition;

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }
}
