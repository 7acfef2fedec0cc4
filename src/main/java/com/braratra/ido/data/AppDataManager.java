/*
 * Serves as the app's single data access point. Network requests go to ApiHelper; stored
 * locations, forecasts, widgets and settings go to RealmHelper; the open-app counter, job id and
 * ad-removal flag go to PreferencesHelper. Every DataManager method except getPlaceName forwards
 * its arguments unchanged and returns the helper's result, so behavior, threading and errors come
 * from that helper. Most network calls log their name through LogUtils.LOG_API before delegating.
 * getPlaceName does its own work: it reverse-geocodes a coordinate with the Android Geocoder and
 * picks one readable name.
 */
package com.braratra.ido.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.libraries.places.api.model.Place;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.data.network.ApiHelper;
import com.braratra.ido.data.network.model.accuweather.AlarmItem;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.AutoCompleteSearchResponse;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;
import com.braratra.ido.data.network.response.GeopositionSearchResponse;
import com.braratra.ido.data.network.response.LocationByIPResponse;
import com.braratra.ido.data.network.response.SunRiseSetResponse;
import com.braratra.ido.data.prefs.PreferencesHelper;
import com.braratra.ido.data.realm.RealmHelper;
import com.braratra.ido.di.ApplicationContext;
import com.braratra.ido.utils.LogUtils;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "AppDataManager";
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final RealmHelper mRealmHelper;

    /**
     * All four dependencies arrive through injection, and the constructor only stores them, so no
     * helper is touched until a method is called.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          RealmHelper realmHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mRealmHelper = realmHelper;
    }

    /**
     * Logs the call name, then returns ApiHelper's Observable unchanged; details and language are
     * passed through without checks.
     */
    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey, String apiKey, boolean details, String language) {
        LogUtils.LOG_API("getCurrentCondidion");
        return mApiHelper.getCurrentCondidion(locationKey, apiKey, details, language);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String apiKey) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(apiKey);
    }

    /**
     * Unlike most network methods here, this one does not log through LOG_API, so autocomplete
     * queries leave no entry in that log.
     */
    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String apiKey, String query, String language) {
        return mApiHelper.autoCompleteSearch(apiKey, query, language);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String apiKey, String latLng, String language) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(apiKey, latLng, language);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getDailyForecast");
        return mApiHelper.getDailyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String apiKey) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey, apiKey);
    }

    /**
     * Also skips LOG_API; lat and lon are forwarded as strings and format as an int, with no
     * parsing or range checks here.
     */
    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String lat, String lon, String data, int format) {
        return mApiHelper.getSunRiseSet(lat, lon, data, format);
    }

    /**
     * Returns whatever Realm instance RealmHelper supplies; this class neither opens nor closes
     * it.
     */
    @Override
    public Realm getRealm() {
        return mRealmHelper.getRealm();
    }

    @Override
    public void initSetting() {
        mRealmHelper.initSetting();
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        return mRealmHelper.getLocations();
    }

    @Override
    public void addNewPlace(Place place, boolean checkCurrent) {
        mRealmHelper.addNewPlace(place, checkCurrent);
    }

    @Override
    public boolean isPlaceExist(Place place) {
        return mRealmHelper.isPlaceExist(place);
    }

    @Override
    public void removePlace(String id) {
        mRealmHelper.removePlace(id);
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String locationId) {
        return mRealmHelper.getLocationDataById(locationId);
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String locationId) {
        return mRealmHelper.getLocationDataOb(locationId);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    @Override
    public void updateLatLng(String cityId, String cityName, double lat, double lng) {
        mRealmHelper.updateLatLng(cityId, cityName, lat, lng);
    }

    @Override
    public void updatePlaceName(String id, String name) {
        mRealmHelper.updatePlaceName(id, name);
    }

    @Override
    public void updateLatLon(String id, double lat, double lng) {
        mRealmHelper.updateLatLon(id, lat, lng);
    }

    @Override
    public void updateLocationKey(String cityId, String locationKey) {
        mRealmHelper.updateLocationKey(cityId, locationKey);
    }

    @Override
    public void insertForecast(String locationKey, DailyForecastResponse response) {
        mRealmHelper.insertForecast(locationKey, response);
    }

    @Override
    public void insertCurrentCondition(String locationKey, CurrentConditionResponse response) {
        mRealmHelper.insertCurrentCondition(locationKey, response);
    }

    @Override
    public void insert72Hours(String locationKey, ArrayList<HourlyForecastItem> items) {
        mRealmHelper.insert72Hours(locationKey, items);
    }

    @Override
    public void insertWidget(String widgetId, String locationName, String locationId) {
        mRealmHelper.insertWidget(widgetId, locationName, locationId);
    }

    @Override
    public void deleteWidget(String locationId) {
        mRealmHelper.deleteWidget(locationId);
    }

    @Override
    public List<WidgetMapping> getWidgetList() {
        return mRealmHelper.getWidgetList();
    }

    @Override
    public List<WidgetMapping> getWidget(String locationId) {
        return mRealmHelper.getWidget(locationId);
    }

    @Override
    public void updateAiq(String cityId, int aqi) {
        mRealmHelper.updateAiq(cityId, aqi);
    }

    @Override
    public void updateLastUpdate(String cityId, long lastupdate) {
        mRealmHelper.updateLastUpdate(cityId, lastupdate);
    }

    /**
     * Hands the daily, current and hourly results for one location key to RealmHelper in a single
     * call, instead of using the three separate insert methods above.
     */
    @Override
    public void updateAllData(String locationKey, DailyForecastResponse response, CurrentConditionResponse currentResponse, ArrayList<HourlyForecastItem> items) {
        mRealmHelper.updateAllData(locationKey, response, currentResponse, items);
    }

    /**
     * The ten feature flags are positional booleans passed in the same order to RealmHelper;
     * swapping two arguments at a call site still compiles but writes the wrong setting.
     */
    @Override
    public void updateFeatures(boolean photos, boolean detail,
                               boolean next24h, boolean next7days, boolean preciptation, boolean airquality,
                               boolean sun, boolean moon, boolean radar, boolean wind) {
        mRealmHelper.updateFeatures(photos, detail, next24h, next7days, preciptation, airquality,
                sun, moon, radar, wind);
    }

    /**
     * typeSpeed and typePressure are ints forwarded without range checks, so the accepted values
     * are defined by RealmHelper and whatever reads them.
     */
    @Override
    public void updateUnits(boolean isCelsius, boolean isTwelveHour, boolean isMm, int typeSpeed, boolean isKm, int typePressure) {
        mRealmHelper.updateUnits(isCelsius, isTwelveHour, isMm, typeSpeed, isKm, typePressure);
    }

    @Override
    public void updateLanguage(String language) {
        mRealmHelper.updateLanguage(language);
    }

    @Override
    public void updateTimeJob(long timeJob) {
        mRealmHelper.updateTimeJob(timeJob);
    }

    @Override
    public void updateDailyNoti(boolean isDailyNotification) {
        mRealmHelper.updateDailyNoti(isDailyNotification);
    }

    @Override
    public void updateOnGoingNoti(boolean isOnGoingNotification) {
        mRealmHelper.updateOnGoingNoti(isOnGoingNotification);
    }

    @Override
    public void updateDefaultLocation(boolean isDefault, LocationWeatherMapping location) {
        mRealmHelper.updateDefaultLocation(isDefault, location);
    }

    /**
     * The reverse-geocoding lookup runs synchronously on the calling thread when this method is
     * invoked, not on subscription. Observable.just only wraps the name already chosen, so callers
     * that must not block need to call this off the main thread.
     */
    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double lat, double lng) {
        try {
            // Requests at most one result, so only the first match for the coordinate is
            // considered; each of the getters below can return null.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            // A null or empty list, for example when the geocoder finds no match, skips the
            // fallback chain and ends at the "NO NAME" return.
            if (addresses != null && addresses.size() > 0) {
                String subAdminArea = addresses.get(0).getSubAdminArea();
                String subLocality = addresses.get(0).getSubLocality();
                String locality = addresses.get(0).getLocality();
                String administrativeAL = addresses.get(0).getAdminArea();
                String address = addresses.get(0).getAddressLine(0);
                // Fallback order: locality, then the sub-admin area, then the first address line,
                // then the admin area. The first non-empty value wins. If all are null or empty,
                // the method falls through to "NO NAME".
                if (!TextUtils.isEmpty(locality)) {
                    return Observable.just(locality);
                } else if (!TextUtils.isEmpty(subAdminArea)) {
                    return Observable.just(subAdminArea);
                } else if (!TextUtils.isEmpty(address)) {
                    return Observable.just(address);
                } else if (!TextUtils.isEmpty(administrativeAL)) {
                    return Observable.just(administrativeAL);
                }
            }
        } catch (IOException e) {
            LogUtils.LOG_E(e.getMessage());
        }
        // Reached when the list was empty, when every candidate field was null or empty, or when
        // the lookup failed with IOException; callers get a non-null placeholder rather than an
        // error.
        return Observable.just("NO NAME");
    }

    /**
     * The remaining methods forward to PreferencesHelper, which holds the last job id, the
     * open-app counter and the ad-removal flag.
     */
    @Override
    public void saveLastJobId(int id) {
        mPreferencesHelper.saveLastJobId(id);
    }

    @Override
    public int getLastJobId() {
        return mPreferencesHelper.getLastJobId();
    }

    @Override
    public void increaseOpenApp() {
        mPreferencesHelper.increaseOpenApp();
    }

    @Override
    public int getOpenApp() {
        return mPreferencesHelper.getOpenApp();
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPreferencesHelper.isBuyRemoveAds();
    }

    @Override
    public void saveByRemoveAds(boolean isBuy) {
        mPreferencesHelper.saveByRemoveAds(isBuy);
    }
}
