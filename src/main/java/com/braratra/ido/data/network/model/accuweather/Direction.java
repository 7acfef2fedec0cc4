package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction in degrees, with its localized and English abbreviations.
 */
public class Direction {
    @SerializedName("Degrees")
    private int degrees;
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

    public int getDegrees() {
        return degrees;
    }

    public String getLocalize() {
        return localized;
    }

    public String getEnglish() {
        return english;
    }
}
