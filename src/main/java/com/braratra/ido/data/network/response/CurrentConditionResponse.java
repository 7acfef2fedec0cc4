/*
 * Gson maps one current-conditions object onto these fields.
 * LocationWeatherRealm.updateCurrentCondition reads the text, icon, humidity, UV index, wind and
 * the metric half of each IndexItem. A missing nested key leaves its field null, so those keys
 * must be present for that method to finish.
 */
package com.braratra.ido.data.network.response;

import com.braratra.ido.data.network.model.accuweather.IndexItem;
import com.braratra.ido.data.network.model.accuweather.Wind;
import com.google.gson.annotations.SerializedName;

/**
 * Current conditions of a place (the API answers a list holding one).
 */
public class CurrentConditionResponse {
    @SerializedName("WeatherText")
    private String weatherText;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    /**
     * Each IndexItem holds the same quantity in metric and imperial units; only the metric side is
     * stored.
     */
    @SerializedName("Temperature")
    private IndexItem temperature;
    @SerializedName("RealFeelTemperature")
    private IndexItem realFeelTemperature;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("DewPoint")
    private IndexItem dewPoint;
    /**
     * Uses the Wind type, not the Wind2 of the forecast feeds.
     */
    @SerializedName("Wind")
    private Wind wind;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("Visibility")
    private IndexItem visibility;
    /**
     * Its metric value is stored as millibars.
     */
    @SerializedName("Pressure")
    private IndexItem pressure;

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public IndexItem getTemperature() {
        return temperature;
    }

    public IndexItem getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public IndexItem getDewPoint() {
        return dewPoint;
    }

    public Wind getWind() {
        return wind;
    }

    public int getUVIndex() {
        return uvIndex;
    }

    public IndexItem getVisibility() {
        return visibility;
    }

    public IndexItem getPressure() {
        return pressure;
    }
}
