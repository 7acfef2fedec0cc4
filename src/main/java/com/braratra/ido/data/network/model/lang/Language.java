package com.braratra.ido.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

/**
 * A language the weather can be asked in: its API code (ISO), its own name and its English name.
 */
public class Language {
    @SerializedName("ISO")
    private String iso;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("DisplayName")
    private String displayName;

    public String getISO() {
        return iso;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
