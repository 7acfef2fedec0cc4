/*
 * Gson maps one suggestion's Key and LocalizedName. The key names the place in later weather
 * requests, and the name is for display.
 */
package com.braratra.ido.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * A place suggested for a typed name.
 */
public class AutoCompleteSearchResponse {
    @SerializedName("Key")
    private String key;
    @SerializedName("LocalizedName")
    private String localizedName;

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }
}
