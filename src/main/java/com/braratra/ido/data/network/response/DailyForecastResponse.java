/*
 * Gson maps the DailyForecasts array onto a list in response order. The list is null if the key is
 * absent, and updateForeCast iterates it directly.
 */
package com.braratra.ido.data.network.response;

import com.braratra.ido.data.network.model.accuweather.DailyForcastItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The daily forecast of a place.
 */
public class DailyForecastResponse {
    @SerializedName("DailyForecasts")
    private ArrayList<DailyForcastItem> dailyForecasts;

    public ArrayList<DailyForcastItem> getDailyForecasts() {
        return dailyForecasts;
    }
}
