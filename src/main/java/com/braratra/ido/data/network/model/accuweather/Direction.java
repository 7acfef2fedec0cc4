package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction as its localized abbreviation.
 */
public class Direction {
    @SerializedName("Localized")
    private String localized;

    public String getLocalize() {
        return localized;
    }
}
