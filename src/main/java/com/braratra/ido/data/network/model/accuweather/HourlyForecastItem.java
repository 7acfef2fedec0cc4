/*
 * Gson fills one element of the hourly feed into these fields by their SerializedName keys, and
 * the getters only return them; LocationWeatherRealm hands each item to HourRealm.setData.
 * Temperature and real feel arrive as value objects, while the other measured values are kept as
 * text, so a caller that needs a number must parse it and handle null when a key is missing.
 * Probabilities and the UV index are floats here, unlike the int fields of the daily and current
 * feeds.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the hourly forecast. Dew point, wet bulb, visibility and the amounts come as plain
 * numbers in the requested unit system.
 */
public class HourlyForecastItem {
    @SerializedName("DateTime")
    private String dateTime;
    /**
     * Gives the same hour as dateTime as an epoch number.
     */
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    /**
     * Gson writes the field directly, so the accessor's name, isDaylight, plays no part in
     * parsing.
     */
    @SerializedName("IsDaylight")
    private boolean isDaylight;
    @SerializedName("Temperature")
    private Metric temperature;
    @SerializedName("RealFeelTemperature")
    private Metric realFeelTemperature;
    /**
     * Kept as text, so parsing is left to the reader; Double.parseDouble turns "12.3" into 12.3
     * and throws on null.
     */
    @SerializedName("WetBulbTemperature")
    private String wetBulbTemperature;
    @SerializedName("DewPoint")
    private String dewPoint;
    @SerializedName("Wind")
    private Wind2 wind;
    @SerializedName("WindGust")
    private WindGust windGust;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("Visibility")
    private String visibility;
    /**
     * A float keeps a fractional value; the current-conditions feed holds its UV index as an int.
     */
    @SerializedName("UVIndex")
    private float uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("PrecipitationProbability")
    private float precipitationProbability;
    @SerializedName("RainProbability")
    private float rainProbability;
    @SerializedName("SnowProbability")
    private float snowProbability;
    @SerializedName("IceProbability")
    private float iceProbability;
    @SerializedName("Rain")
    private String rain;
    @SerializedName("Snow")
    private String snow;
    @SerializedName("Ice")
    private String ice;
    /**
     * An absent key reads as 0.
     */
    @SerializedName("CloudCover")
    private int cloudCover;

    public String getDateTime() {
        return dateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public boolean isDaylight() {
        return isDaylight;
    }

    public Metric getTemperature() {
        return temperature;
    }

    public Metric getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public String getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public String getDewPoint() {
        return dewPoint;
    }

    public Wind2 getWind() {
        return wind;
    }

    public WindGust getWindGust() {
        return windGust;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public String getVisibility() {
        return visibility;
    }

    public float getUVIndex() {
        return uvIndex;
    }

    public String getUVIndexText() {
        return uvIndexText;
    }

    public float getPrecipitationProbability() {
        return precipitationProbability;
    }

    public float getRainProbability() {
        return rainProbability;
    }

    public float getSnowProbability() {
        return snowProbability;
    }

    public float getIceProbability() {
        return iceProbability;
    }

    public String getRain() {
        return rain;
    }

    public String getSnow() {
        return snow;
    }

    public String getIce() {
        return ice;
    }

    public int getCloudCover() {
        return cloudCover;
    }
}
