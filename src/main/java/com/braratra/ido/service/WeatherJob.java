/*
 * Loads and saves weather for one page, identified by a page id, and reports the result as a
 * broadcast whose action is that page id. The constructor starts the work, so creating an instance
 * is enough. For page "0", coordinates already stored are reused; otherwise they come from the
 * device's last known location or from an IP lookup, and are written back through the DataManager.
 * geoSearch turns the stored coordinates into a location key, unless one is already stored, and
 * getWeatherAll then fetches daily, hourly and current data together and saves them. Every
 * asynchronous step is added to one shared CompositeDisposable.
 */
package com.braratra.ido.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;
import com.braratra.ido.utils.AppConstants;
import com.braratra.ido.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeatherJob {

    /**
     * Serves both as the storage lookup (settings, per-page entries) and as the source of the
     * network Observables; every step rereads page state from here rather than passing it along.
     */
    private DataManager appDataManager;
    /**
     * Collects every subscription this job starts, including those started from inside other
     * callbacks.
     */
    private CompositeDisposable mCompositeDisposable;
    private Context mContext;
    /**
     * Page whose data is loaded and the action string of every status broadcast; "0" selects the
     * current-location flow in getPageInfor.
     */
    private String mPageId;
    /**
     * Last coordinates resolved for page "0", set by the location callbacks just before they are
     * persisted.
     */
    private double mCurrentLocLang, mCurrentLocLatutide;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private String API_KEY = "YOUR_API_KEY";
    /**
     * WeatherService discards the instance right after construction, so all results leave this
     * class only through storage and broadcasts.
     */
    public WeatherJob(DataManager appDataManager, Context context, String pageId) {
        LogUtils.LOG_API("Init Weather Job");
        this.appDataManager = appDataManager;
        this.mCompositeDisposable = new CompositeDisposable();
        this.mContext = context;
        this.mPageId = pageId;
        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        getPageInfor();
    }

    public WeatherJob(DataManager appDataManager, Context context, String pageId, Location location) {
        LogUtils.LOG_API("Init Weather Job");
        this.appDataManager = appDataManager;
        this.mCompositeDisposable = new CompositeDisposable();
        this.mContext = context;
        this.mPageId = pageId;
        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        getPageInfor();
    }

    /**
     * Page "0" skips the location lookup only when its stored latitude is nonzero, so a stored
     * latitude of exactly 0 counts as "no coordinates yet" and triggers a fresh fix.
     */
    private void getPageInfor() {
        if(mPageId.equals("0")){
            LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById("0");
            if(locationWeatherMapping != null && locationWeatherMapping.getLat() != 0) {
                geoSearch(null);
            }else {
                getCurrentLocation();
            }
        }else{
            getOtherPageInfor();
        }
    }

    /**
     * Receivers filter on the page id as action, so a listener for page "2" hears only about page
     * "2"; the status value (AppConstants.SUCCESS or FAIL) travels in the "BROAD_CAST_EXTRA"
     * extra.
     */
    private void sentBroadCast(int status){
        Intent intent = new Intent();
        intent.setAction(mPageId);
        intent.putExtra("BROAD_CAST_EXTRA", status);
        mContext.sendBroadcast(intent);
    }

    /**
     * Sent only by getWeatherAll, after new data is saved, and only while the ongoing notification
     * setting is on.
     */
    private void sentBroadCastForNotification(){
        Intent intent = new Intent();
        intent.setAction("UPDATE_NOTIFICATIONBAR");
        mContext.sendBroadcast(intent);
    }

    private CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Both fine and coarse permission must be granted; if either is missing the IP lookup is used.
     * The IP lookup is also used when the last-location task fails or yields null, for example
     * when the device has no recent fix.
     */
    private void getCurrentLocation(){
        LogUtils.LOG_API("getCurrentLocation");
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getByIp();
        } else{
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
            Task<Location> task = fusedLocationProviderClient.getLastLocation();
            task.addOnCompleteListener(task1 -> {
                if (task1.isSuccessful() && task1.getResult() != null) {
                    Location location = task1.getResult();
                    mCurrentLocLatutide = location.getLatitude();
                    mCurrentLocLang = location.getLongitude();
                    // Coordinates are persisted before geoSearch because geoSearch reads lat/lng
                    // from storage, not from these fields. If page "0" already has a location key,
                    // geoSearch reuses it and goes straight to the weather fetch.
                    appDataManager.updateLatLon("0", mCurrentLocLatutide, mCurrentLocLang);
                    geoSearch(null);
                    // Runs alongside the weather fetch; the two finish independently, and a
                    // place-name failure also broadcasts FAIL for this page.
                    getPlaceName("0", mCurrentLocLatutide, mCurrentLocLang);
                } else {
                    getByIp();
                }
            });
        }
    }

    /**
     * Same persist-then-geoSearch order as the device-location path, but the callback runs on the
     * computation scheduler. A null response or position and a request error both end in a FAIL
     * broadcast.
     */
    private void getByIp() {
        getCompositeDisposable().add(
                this.appDataManager.getLocationByIP(API_KEY)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(locationByIPResponse -> {
                            LogUtils.LOG_API("getByIp");
                            if (locationByIPResponse != null && locationByIPResponse.getGeoPosition() != null) {
                                mCurrentLocLatutide = locationByIPResponse.getGeoPosition().getLatitude();
                                mCurrentLocLang = locationByIPResponse.getGeoPosition().getLongitude();
                                appDataManager.updateLatLon("0", mCurrentLocLatutide, mCurrentLocLang);
                                LogUtils.LOG_API("getByIp lat = " + mCurrentLocLatutide + "Lon = " + mCurrentLocLang);
                                geoSearch(null);
                                getPlaceName("0", mCurrentLocLatutide, mCurrentLocLang);
                            } else {
                                sentBroadCast(AppConstants.FAIL);
                                LogUtils.LOG_API("Cannot get IP Address");
                            }
                        }, e -> {
                            sentBroadCast(AppConstants.FAIL);
                            LogUtils.LOG_API("Cannot get IP Address");
                        })
        );
    }

    private void getPlaceName(String pageId, double latitude, double longitude) {
        LogUtils.LOG_E("getPlaceName");
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // defer postpones the DataManager call until subscription, so the Geocoder work runs on
        // the io scheduler rather than on the caller's thread.
        Observable<String> observablePlaceName = Observable.defer(() -> appDataManager.getPlaceName(geocoder, latitude, longitude));
        getCompositeDisposable().add(
                observablePlaceName.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(result -> {
                            // The name is stored under the page id passed in, before the
                            // subscriber logs it.
                            appDataManager.updatePlaceName(pageId, result);
                            return result;
                        })
                        .subscribe(result -> LogUtils.LOG_E("getPlaceName --> " + result), e -> {
                            LogUtils.LOG_E(e.getMessage());
                            sentBroadCast(AppConstants.FAIL);
                        }));
    }

    private void updateLocationKey(String key) {
        this.appDataManager.updateLocationKey(mPageId, key);
    }

    /**
     * Pages other than "0" rely on coordinates already stored for them, with no location lookup.
     */
    private void getOtherPageInfor(){
        geoSearch(null);
    }

    /**
     * Requires a stored location key; without one, or without a stored entry or settings, it
     * returns without any broadcast. zip calls the combiner once, after all three requests have
     * emitted, and an error from any of them broadcasts FAIL.
     */
    private void getWeatherAll() {
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById(mPageId);
        if (locationWeatherMapping == null || settingMapping == null || locationWeatherMapping.getLocationKey() == null || locationWeatherMapping.getLocationKey().isEmpty()) {
            return;
        }

        String locationKey = locationWeatherMapping.getLocationKey();
        String apiKey = API_KEY;
        String languageCode = settingMapping.getLanguageSetting().getCurrentLangCode();
        String latitude = String.valueOf(locationWeatherMapping.getLat());
        String longitude = String.valueOf(locationWeatherMapping.getLng());

        Observable<DailyForecastResponse> obsDailyAPI = this.appDataManager.getDailyForecast(locationKey, apiKey, true, languageCode, true);
        Observable<ArrayList<HourlyForecastItem>> obsHourlyAPI = this.appDataManager.getHourlyForecast(locationKey, apiKey, true, languageCode, true);
        Observable<ArrayList<CurrentConditionResponse>> obsCurrentAPI = this.appDataManager.getCurrentCondidion(locationKey, apiKey, true, languageCode);

        getCompositeDisposable().add(
                Observable.zip(obsDailyAPI, obsHourlyAPI, obsCurrentAPI, (dailyForecastResponse, hourWeatherResponse, currentConditionResponse) -> {
                    // Only the first current-condition item is saved; an empty list throws here
                    // and ends in FAIL. Because saving happens inside the combiner, SUCCESS is
                    // broadcast only after the save returns.
                    appDataManager.updateAllData(mPageId, dailyForecastResponse, currentConditionResponse.get(0), hourWeatherResponse);
                    if (settingMapping.getNotificationSetting().isOnGoing()) {
                        sentBroadCastForNotification();
                    }
                    // The emitted value is ignored; the subscriber only needs one item to
                    // broadcast SUCCESS.
                    return Observable.just("");
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> sentBroadCast(AppConstants.SUCCESS),e->sentBroadCast(AppConstants.FAIL)));
    }

    /**
     * Returns silently if the page entry or the settings are missing, and skips the search when a
     * key is already stored. Otherwise the query is "lat,lng", for example lat 21.03 and lng
     * 105.85 give "21.03,105.85".
     */
    private void geoSearch(String customLatLng) {
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById(mPageId);
        if (locationWeatherMapping == null || settingMapping == null) {
            return;
        }
        if (locationWeatherMapping.getLocationKey() != null && !locationWeatherMapping.getLocationKey().isEmpty()) {
            getWeatherAll();
            return;
        }
        String apiKey = API_KEY;
        String latLng = locationWeatherMapping.getLat() + "," + locationWeatherMapping.getLng();
        String languageCode = settingMapping.getLanguageSetting().getCurrentLangCode();
        getCompositeDisposable().add(
                this.appDataManager.geoSearch(apiKey, latLng, languageCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(response -> {
                            // Must be stored before getWeatherAll runs, because getWeatherAll
                            // reads the key back from storage, not from this stream.
                            updateLocationKey(response.getKey());
                            return response.getKey();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(200, TimeUnit.MILLISECONDS)
                        .subscribe(key -> getWeatherAll(), e -> {
                            Log.e("Error", String.valueOf(e.getMessage()));
                            sentBroadCast(AppConstants.FAIL);
                        })
        );
    }

    /**
     * Independent of the page flow: the result and any error are only logged, with no storage
     * update and no broadcast.
     */
    public void getAlarm(String key){
        String apiKey = API_KEY;
        getCompositeDisposable().add(
                this.appDataManager.getAlarm(key, apiKey)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            Log.e("Error", "Success");
                        }, e -> {
                            Log.e("Error", String.valueOf(e.getMessage()));
                        })
        );
    }
}
