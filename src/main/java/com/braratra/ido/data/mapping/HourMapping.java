/*
 * Carries one forecast hour. The constructor fills 24 fields positionally. It mixes types: some
 * probabilities are int and others float, and readings such as dew point and visibility are plain
 * strings. The time is held twice, as a long epoch and as a DateTime string. Three WindMapping
 * slots exist: WindRealm, Wind and WindGust. Setters exist only for the epoch time, icon, icon
 * phrase, the two temperatures, WindRealm, precipitation probability and DateTime. All the other
 * fields stay as the constructor set them.
 */
package com.braratra.ido.data.mapping;

public class HourMapping {
    /**
     * Set independently of DateTime; setEpochDateTime does not update the string form, so the two
     * can disagree after an edit.
     */
    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempMapping Temperature;
    private TempMapping RealFeelTemperature;
    /**
     * Separate from Wind below even though both are WindMapping; setWindRealm changes only this
     * slot, and getWind keeps returning the constructor's value.
     */
    private WindMapping WindRealm;
    /**
     * Stored as an int, while the rain, snow and ice probabilities are floats, so code that
     * compares them mixes types.
     */
    private int PrecipitationProbability;
    private String DateTime;
    private boolean IsDaylight;
    /**
     * Stored as a string and never parsed here.
     */
    private String WetBulbTemperature;
    private String DewPoint;
    private WindMapping Wind;
    private WindMapping WindGust;
    private String Visibility;
    /**
     * Numeric index; UVIndexText holds the matching text label, and neither is derived from the
     * other.
     */
    private float UVIndex;
    private float RainProbability;
    private float SnowProbability;
    private float IceProbability;
    private String Rain;
    private String Snow;
    private String Ice;
    private int CloudCover;
    private int RelativeHumidity;
    private String UVIndexText;

    /**
     * Twenty-four positional arguments; windRealm is sixth, wind twelfth and windGust thirteenth,
     * and rain, snow and ice probability are adjacent floats, so a misordered call still compiles.
     */
    public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature, TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability, String dateTime, boolean isDaylight, String wetBulbTemperature, String dewPoint, WindMapping wind, WindMapping windGust, String visibility, float uvIndex, float rainProbability, float snowProbability, float iceProbability, String rain, String snow, String ice, int cloudCover, int relativeHumidity, String uvIndexText) {
        EpochDateTime = epochDateTime;
        WeatherIcon = weatherIcon;
        IconPhrase = iconPhrase;
        Temperature = temperature;
        RealFeelTemperature = realFeelTemperature;
        WindRealm = windRealm;
        PrecipitationProbability = precipitationProbability;
        DateTime = dateTime;
        IsDaylight = isDaylight;
        WetBulbTemperature = wetBulbTemperature;
        DewPoint = dewPoint;
        Wind = wind;
        WindGust = windGust;
        Visibility = visibility;
        UVIndex = uvIndex;
        RainProbability = rainProbability;
        SnowProbability = snowProbability;
        IceProbability = iceProbability;
        Rain = rain;
        Snow = snow;
        Ice = ice;
        CloudCover = cloudCover;
        RelativeHumidity = relativeHumidity;
        UVIndexText = uvIndexText;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    /**
     * Updates only the long epoch value; call setDateTime as well if both forms must stay in step.
     */
    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public TempMapping getTemperature() {
        return Temperature;
    }

    public void setTemperature(TempMapping temperature) {
        Temperature = temperature;
    }

    public TempMapping getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(TempMapping realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public WindMapping getWindRealm() {
        return WindRealm;
    }

    /**
     * Replaces only WindRealm; Wind and WindGust are left as they were.
     */
    public void setWindRealm(WindMapping windRealm) {
        WindRealm = windRealm;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getWetBulbTemperature() {
        return WetBulbTemperature;
    }

    public float getIceProbability() {
        return IceProbability;
    }

    public float getUVIndex() {
        return UVIndex;
    }

    public float getRainProbability() {
        return RainProbability;
    }

    public float getSnowProbability() {
        return SnowProbability;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public String getDewPoint() {
        return DewPoint;
    }

    public String getIce() {
        return Ice;
    }

    public String getRain() {
        return Rain;
    }

    public String getVisibility() {
        return Visibility;
    }

    public String getSnow() {
        return Snow;
    }

    public WindMapping getWind() {
        return Wind;
    }

    public WindMapping getWindGust() {
        return WindGust;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    /**
     * Returns the text label stored alongside the numeric UVIndex.
     */
    public String  getUVIndexText() {
        return UVIndexText;
    }

}
