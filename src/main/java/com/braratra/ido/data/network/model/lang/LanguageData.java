package com.braratra.ido.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The languages listed in the asset lang.json.
 */
public class LanguageData {
    @SerializedName("datas")
    private ArrayList<Language> datas;

    public ArrayList<Language> getDatas() {
        return datas;
    }
}
