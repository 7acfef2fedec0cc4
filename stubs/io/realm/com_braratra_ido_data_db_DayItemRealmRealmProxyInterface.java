// Stands in for the Realm library's generated io.realm.com_braratra_ido_data_db_DayItemRealmRealmProxyInterface
// (in-memory, for the JVM): the accessors DayItemRealm implements itself.
package io.realm;

import com.braratra.ido.data.db.WindRealm;
import com.braratra.ido.data.db.WindRealmNew;

/**
 * Declares, for each stored DayItemRealm field, a realmGet$ accessor and a realmSet$ accessor of
 * the same type, named after the field; nested wind data comes back as WindRealm and WindRealmNew
 * objects, not flattened values.
 */
public interface com_braratra_ido_data_db_DayItemRealmRealmProxyInterface {
    int realmGet$CloudCover();
    String realmGet$HoursOfIce();
    String realmGet$HoursOfPrecipitation();
    String realmGet$HoursOfRain();
    String realmGet$HoursOfSnow();
    String realmGet$Ice();
    int realmGet$IceProbability();
    String realmGet$IconPhrase();
    String realmGet$LongPhrase();
    int realmGet$PrecipitationProbability();
    String realmGet$Rain();
    int realmGet$RainProbability();
    String realmGet$ShortPhrase();
    String realmGet$Snow();
    int realmGet$SnowProbability();
    int realmGet$ThunderstormProbability();
    WindRealmNew realmGet$WindGust();
    String realmGet$getTotalLiquid();
    boolean realmGet$hasPrecipitation();
    int realmGet$icon();
    String realmGet$precipitationIntensity();
    String realmGet$precipitationType();
    WindRealm realmGet$windRealm();
    void realmSet$CloudCover(int cloudCover);
    void realmSet$HoursOfIce(String hoursOfIce);
    void realmSet$HoursOfPrecipitation(String hoursOfPrecipitation);
    void realmSet$HoursOfRain(String hoursOfRain);
    void realmSet$HoursOfSnow(String hoursOfSnow);
    void realmSet$Ice(String ice);
    void realmSet$IceProbability(int iceProbability);
    void realmSet$IconPhrase(String iconPhrase);
    void realmSet$LongPhrase(String longPhrase);
    void realmSet$PrecipitationProbability(int precipitationProbability);
    void realmSet$Rain(String rain);
    void realmSet$RainProbability(int rainProbability);
    void realmSet$ShortPhrase(String shortPhrase);
    void realmSet$Snow(String snow);
    void realmSet$SnowProbability(int snowProbability);
    void realmSet$ThunderstormProbability(int thunderstormProbability);
    void realmSet$WindGust(WindRealmNew windGust);
    void realmSet$getTotalLiquid(String getTotalLiquid);
    void realmSet$hasPrecipitation(boolean hasPrecipitation);
    void realmSet$icon(int icon);
    void realmSet$precipitationIntensity(String precipitationIntensity);
    void realmSet$precipitationType(String precipitationType);
    void realmSet$windRealm(WindRealm windRealm);
}
