/*
 * Gson maps one half-day object of the daily forecast onto these fields by their SerializedName
 * keys, and the getters only return them. Nested objects (wind, gust and the four amounts) become
 * null when their key is absent, and numeric fields become 0, so a missing probability reads the
 * same as a zero one. The same class serves both the Day and the Night keys of DailyForcastItem.
 */
package com.braratra.ido.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * The day or the night half of a forecast day.
 */
public class DayWeatherBase {
    @SerializedName("Icon")
    private int icon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    /**
     * Check this before using the two fields below; they are null when their keys are absent.
     */
    @SerializedName("HasPrecipitation")
    private boolean hasPrecipitation;
    @SerializedName("PrecipitationType")
    private String precipitationType;
    @SerializedName("PrecipitationIntensity")
    private String precipitationIntensity;
    @SerializedName("ShortPhrase")
    private String shortPhrase;
    @SerializedName("LongPhrase")
    private String longPhrase;
    /**
     * Held as int, unlike the float probabilities of the hourly feed, so Gson rejects a fractional
     * JSON number here with a parse error.
     */
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("ThunderstormProbability")
    private int thunderstormProbability;
    @SerializedName("RainProbability")
    private int rainProbability;
    @SerializedName("SnowProbability")
    private int snowProbability;
    @SerializedName("IceProbability")
    private int iceProbability;
    /**
     * Wind2 carries one speed and a direction, and WindGust has the same shape.
     */
    @SerializedName("Wind")
    private Wind2 wind;
    @SerializedName("WindGust")
    private WindGust windGust;
    /**
     * Each amount is a single value in the requested unit system, or null when absent.
     */
    @SerializedName("TotalLiquid")
    private Metric totalLiquid;
    @SerializedName("Rain")
    private Metric rain;
    @SerializedName("Snow")
    private Metric snow;
    @SerializedName("Ice")
    private Metric ice;
    /**
     * Durations in hours, kept as doubles so fractions such as 1.5 are not lost.
     */
    @SerializedName("HoursOfPrecipitation")
    private double hoursOfPrecipitation;
    @SerializedName("HoursOfRain")
    private double hoursOfRain;
    @SerializedName("HoursOfSnow")
    private double hoursOfSnow;
    @SerializedName("HoursOfIce")
    private double hoursOfIce;
    /**
     * Stored as an int; an absent key reads as 0.
     */
    @SerializedName("CloudCover")
    private int cloudCover;

    public int getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public boolean isHasPrecipitation() {
        return hasPrecipitation;
    }

    public String getPrecipitationType() {
        return precipitationType;
    }

    public String getPrecipitationIntensity() {
        return precipitationIntensity;
    }

    public String getShortPhrase() {
        return shortPhrase;
    }

    public String getLongPhrase() {
        return longPhrase;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public int getThunderstormProbability() {
        return thunderstormProbability;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    public int getSnowProbability() {
        return snowProbability;
    }

    public int getIceProbability() {
        return iceProbability;
    }

    public Wind2 getWind() {
        return wind;
    }

    public WindGust getWindGust() {
        return windGust;
    }

    public Metric getTotalLiquid() {
        return totalLiquid;
    }

    public Metric getRain() {
        return rain;
    }

    public Metric getSnow() {
        return snow;
    }

    public Metric getIce() {
        return ice;
    }

    public double getHoursOfPrecipitation() {
        return hoursOfPrecipitation;
    }

    public double getHoursOfRain() {
        return hoursOfRain;
    }

    public double getHoursOfSnow() {
        return hoursOfSnow;
    }

    public double getHoursOfIce() {
        return hoursOfIce;
    }

    public int getCloudCover() {
        return cloudCover;
    }
}
