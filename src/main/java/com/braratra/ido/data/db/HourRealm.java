/*
 * Stores one hour of an hourly forecast as a Realm object. setData copies an HourlyForecastItem
 * into the fields and creates the temperature, real-feel, two wind and gust children through the
 * given Realm. map2Model turns the stored values back into an HourMapping. Reads and writes go
 * through the realmGet$/realmSet$ pairs of the proxy interface, and the constructor injects the
 * object context when the instance is a Realm proxy. That way, when Realm's generated proxy
 * overrides those pairs, access goes to the stored object rather than the plain fields.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_braratra_ido_data_db_HourRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the generated proxy interface is what requires the realmGet$ and realmSet$ method
 * for every field below; model code uses them instead of touching the fields.
 */
public class HourRealm extends RealmObject implements com_braratra_ido_data_db_HourRealmRealmProxyInterface {

    private int CloudCover;
    private String DateTime;
    private String DewPoint;
    private long EpochDateTime;
    private String Ice;
    private float IceProbability;
    private String IconPhrase;
    private boolean IsDaylight;
    /**
     * Held as a whole number; setData rounds the source probability before storing it.
     */
    private int PrecipitationProbability;
    private String Rain;
    private float RainProbability;
    private TempRealm RealFeelTemperature;
    private int RelativeHumidity;
    private String Snow;
    private float SnowProbability;
    private TempRealm Temperature;
    private float UVIndex;
    private String UVIndexText;

    private String Visibility;
    private int WeatherIcon;
    private String WetBulbTemperature;
    /**
     * Wind and WindRealm share the WindRealm type and are filled from the same source wind as two
     * separate objects; map2Model passes them to different HourMapping arguments.
     */
    private WindRealm Wind;
    /**
     * Unlike the two other wind fields, the gust is typed WindRealmNew and comes from the item's
     * wind gust.
     */
    private WindRealmNew WindGust;
    private WindRealm WindRealm;


    /**
     * When Realm instantiates this class as a RealmObjectProxy, the object context is injected
     * before any accessor runs. For a plain new HourRealm() the check is false and nothing
     * happens.
     */
    public HourRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * hourlyForecastItem is dereferenced directly and must be non-null. The five children are made
     * with realm.createObject, so the call must run inside a write transaction on that Realm. Each
     * call links five new child objects in place of any earlier ones.
     */
    public void setData(HourlyForecastItem hourlyForecastItem,Realm realm) {
        realmSet$DateTime(hourlyForecastItem.getDateTime());
        realmSet$EpochDateTime(hourlyForecastItem.getEpochDateTime());

        realmSet$WeatherIcon(hourlyForecastItem.getWeatherIcon());
        realmSet$IconPhrase(hourlyForecastItem.getIconPhrase());

        // The child is created and linked first, then read back through realmGet$ and filled. Its
        // data is therefore written into the very object this record now refers to.
        realmSet$Temperature(realm.createObject(TempRealm.class));
        realmGet$Temperature().setData(hourlyForecastItem.getTemperature());


        realmSet$RealFeelTemperature(realm.createObject(TempRealm.class));
        realmGet$RealFeelTemperature().setData(hourlyForecastItem.getRealFeelTemperature());

        // Two distinct WindRealm objects receive identical data from getWind(); both links are
        // kept because map2Model reports them in separate places.
        realmSet$WindRealm(realm.createObject(WindRealm.class));
        realmGet$WindRealm().setData(hourlyForecastItem.getWind());

        realmSet$Wind(realm.createObject(WindRealm.class));
        realmGet$Wind().setData(hourlyForecastItem.getWind());

        // The gust child is created the same way but as WindRealmNew, filled from getWindGust().
        realmSet$WindGust(realm.createObject(WindRealmNew.class));
        realmGet$WindGust().setData(hourlyForecastItem.getWindGust());

        // The int setter means Math.round resolves to its float overload, which returns int and
        // rounds half up. For example, 49.5 becomes 50, 12.4 becomes 12 and -0.5 becomes 0.
        realmSet$PrecipitationProbability(Math.round(hourlyForecastItem.getPrecipitationProbability()));
        realmSet$IsDaylight(hourlyForecastItem.isDaylight());
        realmSet$WetBulbTemperature(hourlyForecastItem.getWetBulbTemperature());
        realmSet$DewPoint(hourlyForecastItem.getDewPoint());
        realmSet$Visibility(hourlyForecastItem.getVisibility());
        // The remaining values are copied as they come, with no range checks. The rain, snow and
        // ice probabilities stay floats, unlike the rounded PrecipitationProbability.
        realmSet$UVIndex(hourlyForecastItem.getUVIndex());
        realmSet$UVIndexText(hourlyForecastItem.getUVIndexText());
        realmSet$RainProbability(hourlyForecastItem.getRainProbability());
        realmSet$SnowProbability(hourlyForecastItem.getSnowProbability());
        realmSet$IceProbability(hourlyForecastItem.getIceProbability());
        realmSet$Rain(hourlyForecastItem.getRain());
        realmSet$Snow(hourlyForecastItem.getSnow());
        realmSet$Ice(hourlyForecastItem.getIce());
        realmSet$CloudCover(hourlyForecastItem.getCloudCover());
        realmSet$RelativeHumidity(hourlyForecastItem.getRelativeHumidity());
    }

    /**
     * Public getters and setters exist only for some fields, each going through the proxy pair.
     * The others are reachable only via realmGet$/realmSet$, setData and map2Model.
     */
    public long getEpochDateTime() {
        return realmGet$EpochDateTime();
    }

    public void setEpochDateTime(long epochDateTime) {
        realmSet$EpochDateTime(epochDateTime);
    }

    public int getWeatherIcon() {
        return realmGet$WeatherIcon();
    }

    public void setWeatherIcon(int weatherIcon) {
        realmSet$WeatherIcon(weatherIcon);
    }

    public String getIconPhrase() {
        return realmGet$IconPhrase();
    }

    public void setIconPhrase(String iconPhrase) {
        realmSet$IconPhrase(iconPhrase);
    }

    public TempRealm getTemperature() {
        return realmGet$Temperature();
    }

    public void setTemperature(TempRealm temperature) {
        realmSet$Temperature(temperature);
    }

    public TempRealm getRealFeelTemperature() {
        return realmGet$RealFeelTemperature();
    }

    public void setRealFeelTemperature(TempRealm realFeelTemperature) {
        realmSet$RealFeelTemperature(realFeelTemperature);
    }

    public WindRealm getWindRealm() {
        return realmGet$WindRealm();
    }

    public void setWindRealm(WindRealm windRealm) {
        realmSet$WindRealm(windRealm);
    }

    public int getPrecipitationProbability() {
        return realmGet$PrecipitationProbability();
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        realmSet$PrecipitationProbability(precipitationProbability);
    }

    public String getDateTime() {
        return realmGet$DateTime();
    }

    public void setDateTime(String dateTime) {
        realmSet$DateTime(dateTime);
    }

    /**
     * Each child is mapped only when linked, else null is passed. Arguments are positional:
     * WindRealm goes sixth, while Wind and WindGust come after DewPoint, so HourMapping's
     * constructor order must match. An HourRealm never given data maps to 0 for numbers, false for
     * daylight and null for strings and children.
     */
    public HourMapping map2Model() {
        return new HourMapping(
                realmGet$EpochDateTime(),
                realmGet$WeatherIcon(),
                realmGet$IconPhrase(),
                realmGet$Temperature() != null ? realmGet$Temperature().map2Model() : null,
                realmGet$RealFeelTemperature() != null ? realmGet$RealFeelTemperature().map2Model() : null,
                realmGet$WindRealm() != null ? realmGet$WindRealm().map2Model() : null,
                realmGet$PrecipitationProbability(),
                realmGet$DateTime(),
                realmGet$IsDaylight(),
                realmGet$WetBulbTemperature(),
                realmGet$DewPoint(),
                realmGet$Wind() != null ? realmGet$Wind().map2Model() : null,
                realmGet$WindGust() != null ? realmGet$WindGust().map2Model() : null,
                realmGet$Visibility(),
                realmGet$UVIndex(),
                realmGet$RainProbability(),
                realmGet$SnowProbability(),
                realmGet$IceProbability(),
                realmGet$Rain(),
                realmGet$Snow(),
                realmGet$Ice(),
                realmGet$CloudCover(),
                realmGet$RelativeHumidity(),
                realmGet$UVIndexText()
        );
    }

    /**
     * Each realmGet$ below returns its plain field. These are the points Realm's proxy overrides,
     * which is why all reads in this class go through them.
     */
    @Override
    public int realmGet$CloudCover() {
        return CloudCover;
    }

    @Override
    public String realmGet$DateTime() {
        return DateTime;
    }

    @Override
    public String realmGet$DewPoint() {
        return DewPoint;
    }

    @Override
    public long realmGet$EpochDateTime() {
        return EpochDateTime;
    }

    @Override
    public String realmGet$Ice() {
        return Ice;
    }

    @Override
    public float realmGet$IceProbability() {
        return IceProbability;
    }

    @Override
    public String realmGet$IconPhrase() {
        return IconPhrase;
    }

    @Override
    public boolean realmGet$IsDaylight() {
        return IsDaylight;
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
    public float realmGet$RainProbability() {
        return RainProbability;
    }

    @Override
    public TempRealm realmGet$RealFeelTemperature() {
        return RealFeelTemperature;
    }

    @Override
    public int realmGet$RelativeHumidity() {
        return RelativeHumidity;
    }

    @Override
    public String realmGet$Snow() {
        return Snow;
    }

    @Override
    public float realmGet$SnowProbability() {
        return SnowProbability;
    }

    @Override
    public TempRealm realmGet$Temperature() {
        return Temperature;
    }

    @Override
    public float realmGet$UVIndex() {
        return UVIndex;
    }

    @Override
    public String realmGet$UVIndexText() {
        return UVIndexText;
    }

    @Override
    public String realmGet$Visibility() {
        return Visibility;
    }

    @Override
    public int realmGet$WeatherIcon() {
        return WeatherIcon;
    }

    @Override
    public String realmGet$WetBulbTemperature() {
        return WetBulbTemperature;
    }

    @Override
    public WindRealm realmGet$Wind() {
        return Wind;
    }

    @Override
    public WindRealmNew realmGet$WindGust() {
        return WindGust;
    }

    @Override
    public WindRealm realmGet$WindRealm() {
        return WindRealm;
    }

    /**
     * Each realmSet$ below assigns its plain field. setData and the public setters call these
     * rather than the fields so that writes on a proxy instance take the overridden path.
     */
    @Override
    public void realmSet$CloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    @Override
    public void realmSet$DateTime(String dateTime) {
        DateTime = dateTime;
    }

    @Override
    public void realmSet$DewPoint(String dewPoint) {
        DewPoint = dewPoint;
    }

    @Override
    public void realmSet$EpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    @Override
    public void realmSet$Ice(String ice) {
        Ice = ice;
    }

    @Override
    public void realmSet$IceProbability(float iceProbability) {
        IceProbability = iceProbability;
    }

    @Override
    public void realmSet$IconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    @Override
    public void realmSet$IsDaylight(boolean isDaylight) {
        IsDaylight = isDaylight;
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
    public void realmSet$RainProbability(float rainProbability) {
        RainProbability = rainProbability;
    }

    @Override
    public void realmSet$RealFeelTemperature(TempRealm realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    @Override
    public void realmSet$RelativeHumidity(int relativeHumidity) {
        RelativeHumidity = relativeHumidity;
    }

    @Override
    public void realmSet$Snow(String snow) {
        Snow = snow;
    }

    @Override
    public void realmSet$SnowProbability(float snowProbability) {
        SnowProbability = snowProbability;
    }

    @Override
    public void realmSet$Temperature(TempRealm temperature) {
        Temperature = temperature;
    }

    @Override
    public void realmSet$UVIndex(float uvIndex) {
        UVIndex = uvIndex;
    }

    @Override
    public void realmSet$UVIndexText(String uvIndexText) {
        UVIndexText = uvIndexText;
    }

    @Override
    public void realmSet$Visibility(String visibility) {
        Visibility = visibility;
    }

    @Override
    public void realmSet$WeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    @Override
    public void realmSet$WetBulbTemperature(String wetBulbTemperature) {
        WetBulbTemperature = wetBulbTemperature;
    }

    @Override
    public void realmSet$Wind(WindRealm wind) {
        Wind = wind;
    }

    @Override
    public void realmSet$WindGust(WindRealmNew windGust) {
        WindGust = windGust;
    }

    /**
     * The field shares its name with the WindRealm type, so the assignment refers to the field and
     * the parameter type to the class.
     */
    @Override
    public void realmSet$WindRealm(WindRealm windRealm) {
        WindRealm = windRealm;
    }

}
