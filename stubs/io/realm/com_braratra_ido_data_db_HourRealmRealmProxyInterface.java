// Stands in for the Realm library's generated io.realm.com_braratra_ido_data_db_HourRealmRealmProxyInterface
// (in-memory, for the JVM): the accessors HourRealm implements itself.
package io.realm;

import com.braratra.ido.data.db.TempRealm;
import com.braratra.ido.data.db.WindRealm;
import com.braratra.ido.data.db.WindRealmNew;

/**
 * Declares, for each stored HourRealm field, a realmGet$ and a realmSet$ accessor of the same
 * type; Wind and WindRealm are separate WindRealm fields, and the ice, rain and snow probabilities
 * are float while PrecipitationProbability is int.
 */
public interface com_braratra_ido_data_db_HourRealmRealmProxyInterface {
    int realmGet$CloudCover();
    String realmGet$DateTime();
    String realmGet$DewPoint();
    long realmGet$EpochDateTime();
    String realmGet$Ice();
    float realmGet$IceProbability();
    String realmGet$IconPhrase();
    boolean realmGet$IsDaylight();
    int realmGet$PrecipitationProbability();
    String realmGet$Rain();
    float realmGet$RainProbability();
    TempRealm realmGet$RealFeelTemperature();
    int realmGet$RelativeHumidity();
    String realmGet$Snow();
    float realmGet$SnowProbability();
    TempRealm realmGet$Temperature();
    float realmGet$UVIndex();
    String realmGet$UVIndexText();
    String realmGet$Visibility();
    int realmGet$WeatherIcon();
    String realmGet$WetBulbTemperature();
    WindRealm realmGet$Wind();
    WindRealmNew realmGet$WindGust();
    WindRealm realmGet$WindRealm();
    void realmSet$CloudCover(int cloudCover);
    void realmSet$DateTime(String dateTime);
    void realmSet$DewPoint(String dewPoint);
    void realmSet$EpochDateTime(long epochDateTime);
    void realmSet$Ice(String ice);
    void realmSet$IceProbability(float iceProbability);
    void realmSet$IconPhrase(String iconPhrase);
    void realmSet$IsDaylight(boolean isDaylight);
    void realmSet$PrecipitationProbability(int precipitationProbability);
    void realmSet$Rain(String rain);
    void realmSet$RainProbability(float rainProbability);
    void realmSet$RealFeelTemperature(TempRealm realFeelTemperature);
    void realmSet$RelativeHumidity(int relativeHumidity);
    void realmSet$Snow(String snow);
    void realmSet$SnowProbability(float snowProbability);
    void realmSet$Temperature(TempRealm temperature);
    void realmSet$UVIndex(float uvIndex);
    void realmSet$UVIndexText(String uvIndexText);
    void realmSet$Visibility(String visibility);
    void realmSet$WeatherIcon(int weatherIcon);
    void realmSet$WetBulbTemperature(String wetBulbTemperature);
    void realmSet$Wind(WindRealm wind);
    void realmSet$WindGust(WindRealmNew windGust);
    void realmSet$WindRealm(WindRealm windRealm);
}
