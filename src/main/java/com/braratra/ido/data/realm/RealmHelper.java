/*
 * Declares the storage operations for weather data kept in a Realm database. These cover saved
 * locations with their current conditions, daily and 72-hour forecasts, coordinates, location keys
 * and air quality; the settings record with units, features, notifications, language and job time;
 * and widget entries tied to locations. Most methods are keyed by a cityId string, and
 * getLocationDataOb offers one location as an RxJava Observable. updateAllData takes together the
 * three inputs that insertCurrentCondition, insertForecast and insert72Hours take one at a time.
 */
package com.braratra.ido.data.realm;

import com.google.android.libraries.places.api.model.Place;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public interface RealmHelper {

    Realm getRealm();

    List<LocationWeatherMapping> getLocations();

    LocationWeatherMapping getLocationDataById(String cityId);

    Observable<LocationWeatherMapping> getLocationDataOb(String cityId);

    void updateDefaultLocation(boolean isDefault, LocationWeatherMapping location);

    SettingMapping getSetting();

    void updateOnGoingNoti(boolean isOnGoing);

    void updateDailyNoti(boolean isDailyNoti);

    /**
     * typeSpeed and typePressure are ints while the other units are booleans, so these two
     * can carry more than two choices.
     */
    void updateUnits(boolean isCelsius, boolean isTwelveHour, boolean isMm, int typeSpeed, boolean isKm, int typePressure);

    void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind);

    void initSetting();

    void updateTimeJob(long timeJob);

    void insertCurrentCondition(String cityId, CurrentConditionResponse currentConditionResponse);

    void insertForecast(String cityId, DailyForecastResponse dailyForecastResponse);

    void insert72Hours(String cityId, ArrayList<HourlyForecastItem> hours72);

    void updateAllData(String cityId, DailyForecastResponse dailyForecastResponse, CurrentConditionResponse currentConditionResponse, ArrayList<HourlyForecastItem> hours72);

    /**
     * Unlike updateLatLon below, this also sets the city name along with the coordinates.
     */
    void updateLatLng(String cityId, String cityName, double lat, double lng);

    void updatePlaceName(String cityId, String cityName);

    boolean isPlaceExist(Place place);

    void addNewPlace(Place place, boolean isGlobal);

    void removePlace(String cityId);

    void updateLatLon(String cityId, double lat, double lng);

    void updateLocationKey(String cityId, String locationKey);

    void updateLanguage(String language);

    void insertWidget(String widgetId, String locationName, String locationId);

    List<WidgetMapping> getWidgetList();

    /**
     * Returns a List even though it is keyed by one locationId, so callers must handle zero or
     * several entries.
     */
    List<WidgetMapping> getWidget(String locationId);

    /**
     * Takes a locationId, the same key getWidget uses, not the widgetId that insertWidget
     * receives.
     */
    void deleteWidget(String locationId);

    void updateAiq(String cityId, int aqi);

    void updateLastUpdate(String cityId, long lastupdate);
}
