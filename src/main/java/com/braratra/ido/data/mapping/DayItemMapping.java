/*
 * Carries one half-day forecast period, such as the day or night slot of FullDayMapping, as plain
 * read-only data. The constructor fills every field positionally, and each field has a getter but
 * no setter, so an instance never changes after it is built. Probabilities and cloud cover are
 * ints. Precipitation amounts and durations are kept as strings exactly as they are passed in.
 * Sustained wind and gust share the WindMapping type.
 */
package com.braratra.ido.data.mapping;

public class DayItemMapping {
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    /**
     * Sustained wind; the gust is in WindGust. Because both have the same type, only the
     * constructor's argument position tells them apart.
     */
    private WindMapping windRealm;
    private String ShortPhrase;
    private int ThunderstormProbability;
    private int SnowProbability;
    private int IceProbability;
    private WindMapping WindGust;
    /**
     * Rain, Snow and Ice amounts are kept as strings and are never parsed here, so any numeric
     * formatting is left to whoever reads them.
     */
    private String Rain;
    private String Snow;
    private String Ice;
    private String HoursOfPrecipitation;
    private String HoursOfRain;
    private String HoursOfSnow;
    private String HoursOfIce;
    private int CloudCover;
    /**
     * A flag stored independently of the probability fields; this class does not derive it from
     * them.
     */
    private boolean hasPrecipitation;
    private String precipitationType;
    private String precipitationIntensity;
    private String TotalLiquid;

    /**
     * Takes 23 positional arguments, with long runs of the same type: wind is sixth and the gust
     * is eleventh, and four Strings follow the gust in the order rain, snow, ice,
     * hoursOfPrecipitation. Swapping two neighbours still compiles and silently misplaces data.
     */
    public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability, int rainProbability, WindMapping windRealm, String shortPhrase, int thunderstormProbability, int snowProbability, int iceProbability, WindMapping windGust, String rain, String snow, String ice, String hoursOfPrecipitation, String hoursOfRain, String hoursOfSnow, String hoursOfIce, int cloudCover, boolean hasPrecipitation, String precipitationType, String precipitationIntensity, String totalLiquid) {
        this.icon = icon;
        // The capitalised fields differ from the lower-case parameters, so assignment works
        // without this.; if a parameter is renamed to match its field, add this. or the field will
        // stay null.
        IconPhrase = iconPhrase;
        LongPhrase = longPhrase;
        PrecipitationProbability = precipitationProbability;
        RainProbability = rainProbability;
        this.windRealm = windRealm;
        ShortPhrase = shortPhrase;
        ThunderstormProbability = thunderstormProbability;
        SnowProbability = snowProbability;
        IceProbability = iceProbability;
        WindGust = windGust;
        Rain = rain;
        Snow = snow;
        Ice = ice;
        HoursOfPrecipitation = hoursOfPrecipitation;
        HoursOfRain = hoursOfRain;
        HoursOfSnow = hoursOfSnow;
        HoursOfIce = hoursOfIce;
        CloudCover = cloudCover;
        this.hasPrecipitation = hasPrecipitation;
        this.precipitationType = precipitationType;
        this.precipitationIntensity = precipitationIntensity;
        TotalLiquid = totalLiquid;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public WindMapping getWindRealm() {
        return windRealm;
    }

    public int getIceProbability() {
        return IceProbability;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public int getSnowProbability() {
        return SnowProbability;
    }

    public int getThunderstormProbability() {
        return ThunderstormProbability;
    }

    public String getHoursOfIce() {
        return HoursOfIce;
    }

    public String getHoursOfPrecipitation() {
        return HoursOfPrecipitation;
    }

    public String getHoursOfRain() {
        return HoursOfRain;
    }

    public String getHoursOfSnow() {
        return HoursOfSnow;
    }

    public String getIce() {
        return Ice;
    }

    public String getRain() {
        return Rain;
    }

    public String getShortPhrase() {
        return ShortPhrase;
    }

    public String getPrecipitationIntensity() {
        return precipitationIntensity;
    }

    public String getSnow() {
        return Snow;
    }

    /**
     * The bean-style name for the hasPrecipitation flag; it returns the stored value as is.
     */
    public boolean isHasPrecipitation() {
        return hasPrecipitation;
    }

    public String getPrecipitationType() {
        return precipitationType;
    }

    public WindMapping getWindGust() {
        return WindGust;
    }

    public String getTotalLiquid() {
        return TotalLiquid;
    }
}
