/*
 * Gson fills this from one element of the daily list by matching the SerializedName keys to
 * fields, and the getters only read them. A key missing from the JSON leaves its field null, or 0
 * and false for primitives, so callers see null parts rather than an error.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily forecast.
 */
public class DailyForcastItem {
    @SerializedName("Date")
    private String date;
    /**
     * Gives the same day as date as an epoch number, which needs no text parsing.
     */
    @SerializedName("EpochDate")
    private long epochDate;
    @SerializedName("Sun")
    private Sun sun;
    @SerializedName("Moon")
    private Moon moon;
    /**
     * Holds a minimum and a maximum, each in the requested unit system.
     */
    @SerializedName("Temperature")
    private Temperature temperature;
    @SerializedName("RealFeelTemperature")
    private Temperature realFeelTemperature;
    @SerializedName("HoursOfSun")
    private float hoursOfSun;
    @SerializedName("Day")
    private DayWeatherBase day;
    @SerializedName("Night")
    private DayWeatherBase night;

    public String getDate() {
        return date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public Sun getSun() {
        return sun;
    }

    public Moon getMoon() {
        return moon;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public Temperature getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public float getHoursOfSun() {
        return hoursOfSun;
    }

    public DayWeatherBase getDay() {
        return day;
    }

    public DayWeatherBase getNight() {
        return night;
    }
}
