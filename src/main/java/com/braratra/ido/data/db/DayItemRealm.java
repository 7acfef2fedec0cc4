/*
 * Stores one forecast entry, copied from a DayWeatherBase, as a Realm object. setData copies every
 * field in one pass. It nests a fresh WindRealm for the wind and a fresh WindRealmNew for the
 * gust, and turns the rain, snow, ice, hours and total-liquid numbers into strings. map2Model
 * reads the stored values back into a DayItemMapping. All reads and writes go through the
 * realmGet$/realmSet$ accessors, which a RealmObjectProxy subclass can override.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.DayItemMapping;
import com.braratra.ido.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;
import io.realm.com_braratra_ido_data_db_DayItemRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DayItemRealm extends RealmObject implements com_braratra_ido_data_db_DayItemRealmRealmProxyInterface {
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    private WindRealm windRealm;
    private String ShortPhrase;
    private int ThunderstormProbability;
    private int SnowProbability;
    private int IceProbability;
    /**
     * The gust uses WindRealmNew while the plain wind uses WindRealm, so the two nested objects
     * are of different types.
     */
    private WindRealmNew WindGust;
    /**
     * Rain, Snow, Ice, the HoursOf fields and getTotalLiquid hold numbers in Double.toString form,
     * so readers must parse them back.
     */
    private String Rain;
    private String Snow;
    private String Ice;
    private String HoursOfPrecipitation;
    private String HoursOfRain;
    private String HoursOfSnow;
    private String HoursOfIce;
    private int CloudCover;
    private boolean hasPrecipitation;
    private String precipitationType;
    private String precipitationIntensity;
    private String getTotalLiquid;

    /**
     * Injects the object context only for proxy instances. No defaults are written, so on a plain
     * instance the ints start at 0, the boolean at false, and the Strings and nested objects at
     * null until setData runs.
     */
    public DayItemRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Precondition: item and its getRain, getSnow, getIce and getTotalLiquid results must be
     * non-null, since getValue is called on each. A null there throws NullPointerException partway
     * through, leaving the fields already written overwritten.
     */
    public void setData(DayWeatherBase item) {
        setIcon(item.getIcon());
        setIconPhrase(item.getIconPhrase());
        setLongPhrase(item.getLongPhrase());
        setPrecipitationProbability(item.getPrecipitationProbability());
        setRainProbability(item.getRainProbability());
        // Each call replaces the wind object with a new WindRealm, then fills the one read back
        // through realmGet$windRealm. The data therefore lands on whatever object the field holds
        // after the set, rather than on the object passed to the setter.
        realmSet$windRealm(new WindRealm());
        realmGet$windRealm().setData(item.getWind());
        realmSet$ShortPhrase(item.getShortPhrase());
        realmSet$ThunderstormProbability(item.getThunderstormProbability());
        realmSet$SnowProbability(item.getSnowProbability());
        realmSet$IceProbability(item.getIceProbability());
        // Same pattern for the gust: a fresh WindRealmNew is stored first and then populated from
        // item.getWindGust() through the getter.
        realmSet$WindGust(new WindRealmNew());
        realmGet$WindGust().setData(item.getWindGust());

        // Amounts are stored as text: a rain value of 2.5 is saved as "2.5", and 0.0 as "0.0"
        // rather than null or empty.
        realmSet$Rain(Double.toString(item.getRain().getValue()));
        realmSet$Snow(Double.toString(item.getSnow().getValue()));
        realmSet$Ice(Double.toString(item.getIce().getValue()));
        // Converted with Double.toString, so 3 hours is stored as "3.0" and 1.5 hours as "1.5".
        realmSet$HoursOfPrecipitation(Double.toString(item.getHoursOfPrecipitation()));
        realmSet$HoursOfRain(Double.toString(item.getHoursOfRain()));
        realmSet$HoursOfSnow(Double.toString(item.getHoursOfSnow()));
        realmSet$HoursOfIce(Double.toString(item.getHoursOfIce()));
        realmSet$CloudCover(item.getCloudCover());
        realmSet$precipitationType(item.getPrecipitationType());
        realmSet$hasPrecipitation(item.isHasPrecipitation());
        realmSet$precipitationIntensity(item.getPrecipitationIntensity());
        realmSet$getTotalLiquid(Double.toString(item.getTotalLiquid().getValue()));
    }

    public int getIcon() {
        return realmGet$icon();
    }

    /**
     * The scalar setters are private, so outside code writes these fields only through setData or
     * the public realmSet$ methods.
     */
    private void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public String getIconPhrase() {
        return realmGet$IconPhrase();
    }

    private void setIconPhrase(String iconPhrase) {
        realmSet$IconPhrase(iconPhrase);
    }

    public String getLongPhrase() {
        return realmGet$LongPhrase();
    }

    private void setLongPhrase(String longPhrase) {
        realmSet$LongPhrase(longPhrase);
    }

    public int getPrecipitationProbability() {
        return realmGet$PrecipitationProbability();
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        realmSet$PrecipitationProbability(precipitationProbability);
    }

    public int getRainProbability() {
        return realmGet$RainProbability();
    }

    private void setRainProbability(int rainProbability) {
        realmSet$RainProbability(rainProbability);
    }

    /**
     * Returns the stored string form of the total-liquid value, not a number.
     */
    public String getGetTotalLiquid() {
        return realmGet$getTotalLiquid();
    }

    public WindRealm getWindRealm() {
        return realmGet$windRealm();
    }

    /**
     * Replaces the wind object directly, bypassing setData; passing null makes map2Model emit a
     * null wind mapping.
     */
    public void setWindRealm(WindRealm windRealm) {
        realmSet$windRealm(windRealm);
    }

    /**
     * The arguments are positional and must stay in the DayItemMapping constructor's order. Only
     * the two wind objects are null-checked, and a missing one becomes null in the mapping instead
     * of causing a NullPointerException. Strings are passed unchanged, so numbers stay in their
     * Double.toString form.
     */
    public DayItemMapping map2Model() {
        return new DayItemMapping(realmGet$icon(), realmGet$IconPhrase(), realmGet$LongPhrase(), realmGet$PrecipitationProbability(),
                realmGet$RainProbability(), realmGet$windRealm() != null ? realmGet$windRealm().map2Model() : null,
                realmGet$ShortPhrase(), realmGet$ThunderstormProbability(), realmGet$SnowProbability(), realmGet$IceProbability(),
                realmGet$WindGust() != null ? realmGet$WindGust().map2Model() : null, realmGet$Rain(), realmGet$Snow(), realmGet$Ice(), realmGet$HoursOfPrecipitation(),
                realmGet$HoursOfRain(), realmGet$HoursOfSnow(), realmGet$HoursOfIce(), realmGet$CloudCover(), realmGet$hasPrecipitation(), realmGet$precipitationType(),
                realmGet$precipitationIntensity(), realmGet$getTotalLiquid());

    }

    /**
     * Plain field reads used when this object is not a managed proxy; every public getter above
     * routes through these.
     */
    @Override
    public int realmGet$CloudCover() {
        return CloudCover;
    }

    @Override
    public String realmGet$HoursOfIce() {
        return HoursOfIce;
    }

    @Override
    public String realmGet$HoursOfPrecipitation() {
        return HoursOfPrecipitation;
    }

    @Override
    public String realmGet$HoursOfRain() {
        return HoursOfRain;
    }

    @Override
    public String realmGet$HoursOfSnow() {
        return HoursOfSnow;
    }

    @Override
    public String realmGet$Ice() {
        return Ice;
    }

    @Override
    public int realmGet$IceProbability() {
        return IceProbability;
    }

    @Override
    public String realmGet$IconPhrase() {
        return IconPhrase;
    }

    @Override
    public String realmGet$LongPhrase() {
        return LongPhrase;
    }

    @Override
    public int realmGet$PrecipitationProbability() {
        return PrecipitationProbability;
    }

    @Override
    public String realmGet$Rain() {
        return Rain;
    }

    @Override
    public int realmGet$RainProbability() {
        return RainProbability;
    }

    @Override
    public String realmGet$ShortPhrase() {
        return ShortPhrase;
    }

    @Override
    public String realmGet$Snow() {
        return Snow;
    }

    @Override
    public int realmGet$SnowProbability() {
        return SnowProbability;
    }

    @Override
    public int realmGet$ThunderstormProbability() {
        return ThunderstormProbability;
    }

    @Override
    public WindRealmNew realmGet$WindGust() {
        return WindGust;
    }

    @Override
    public String realmGet$getTotalLiquid() {
        return getTotalLiquid;
    }

    @Override
    public boolean realmGet$hasPrecipitation() {
        return hasPrecipitation;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$precipitationIntensity() {
        return precipitationIntensity;
    }

    @Override
    public String realmGet$precipitationType() {
        return precipitationType;
    }

    @Override
    public WindRealm realmGet$windRealm() {
        return windRealm;
    }

    /**
     * Plain field writes matching the getters. setData and the private setters both end here, so
     * overriding one accessor changes every write path for that field.
     */
    @Override
    public void realmSet$CloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    @Override
    public void realmSet$HoursOfIce(String hoursOfIce) {
        HoursOfIce = hoursOfIce;
    }

    @Override
    public void realmSet$HoursOfPrecipitation(String hoursOfPrecipitation) {
        HoursOfPrecipitation = hoursOfPrecipitation;
    }

    @Override
    public void realmSet$HoursOfRain(String hoursOfRain) {
        HoursOfRain = hoursOfRain;
    }

    @Override
    public void realmSet$HoursOfSnow(String hoursOfSnow) {
        HoursOfSnow = hoursOfSnow;
    }

    @Override
    public void realmSet$Ice(String ice) {
        Ice = ice;
    }

    @Override
    public void realmSet$IceProbability(int iceProbability) {
        IceProbability = iceProbability;
    }

    @Override
    public void realmSet$IconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    @Override
    public void realmSet$LongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    @Override
    public void realmSet$PrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    @Override
    public void realmSet$Rain(String rain) {
        Rain = rain;
    }

    @Override
    public void realmSet$RainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    @Override
    public void realmSet$ShortPhrase(String shortPhrase) {
        ShortPhrase = shortPhrase;
    }

    @Override
    public void realmSet$Snow(String snow) {
        Snow = snow;
    }

    @Override
    public void realmSet$SnowProbability(int snowProbability) {
        SnowProbability = snowProbability;
    }

    @Override
    public void realmSet$ThunderstormProbability(int thunderstormProbability) {
        ThunderstormProbability = thunderstormProbability;
    }

    @Override
    public void realmSet$WindGust(WindRealmNew windGust) {
        WindGust = windGust;
    }

    @Override
    public void realmSet$getTotalLiquid(String getTotalLiquid) {
        this.getTotalLiquid = getTotalLiquid;
    }

    @Override
    public void realmSet$hasPrecipitation(boolean hasPrecipitation) {
        this.hasPrecipitation = hasPrecipitation;
    }

    @Override
    public void realmSet$icon(int icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$precipitationIntensity(String precipitationIntensity) {
        this.precipitationIntensity = precipitationIntensity;
    }

    @Override
    public void realmSet$precipitationType(String precipitationType) {
        this.precipitationType = precipitationType;
    }

    @Override
    public void realmSet$windRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }
}
