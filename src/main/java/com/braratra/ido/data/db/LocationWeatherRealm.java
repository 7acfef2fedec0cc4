/*
 * Stores one page's place and weather as a Realm row and turns it into a plain
 * LocationWeatherMapping for display. Each update method takes one API response, copies the values
 * or child rows it needs, and stamps lastupdate with the current time. update72Hours and
 * updateCurrentCondition create child objects through the given Realm, so they must run inside a
 * write transaction on a managed row. map2Model reads only fields and copes with parts that were
 * never filled in.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.PreesureMapping;
import com.braratra.ido.data.network.model.accuweather.DailyForcastItem;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;
import com.braratra.ido.utils.PressureUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/**
 * One saved place and its weather, one row per page. The page id is the place id, or "0" for the
 * current location. createDate is set once at creation and orders the pages; lastupdate is set on
 * every weather write.
 */
public class LocationWeatherRealm extends RealmObject {
    private @PrimaryKey String pageId;
    private String locationKey;
    private String place;
    private String placeName;
    private String category;
    private double lat;
    private double lng;
    private long createDate;
    private long lastupdate;
    private boolean isDefaultLocation;
    private String weatherCurrentText;
    private int currentWeatherIcon;
    private TempRealm currentTemp;
    private TempRealm realFeelTemp;
    private TempRealm dewPoint;
    private int humidity;
    private int uvIndex;
    private int aqiIndex;
    private VisibilityRealm visibility;
    /**
     * In millibars; map2Model converts it to the other pressure units.
     */
    private float pressure;
    private WindRealm wind;
    private RealmList<HourRealm> hours;
    private RealmList<FullDayRealm> days;

    /**
     * Runs for every new object, so createDate holds the creation time in milliseconds since the
     * epoch; no setter in this class changes it.
     */
    public LocationWeatherRealm() {
        createDate = System.currentTimeMillis();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setDefaultLocation(boolean defaultLocation) {
        isDefaultLocation = defaultLocation;
    }

    /**
     * Replaces the stored days with those of the response, in its order.
     */
    public void updateForeCast(DailyForecastResponse daily) {
        // A new list replaces the old one instead of being merged, so days the response drops
        // disappear. daily.getDailyForecasts() must not be null; an empty list leaves no days.
        RealmList<FullDayRealm> newDays = new RealmList<>();
        for (DailyForcastItem item : daily.getDailyForecasts()) {
            // Created with new rather than through the Realm, unlike the hour rows below.
            FullDayRealm day = new FullDayRealm();
            day.setForecast(item);
            newDays.add(day);
        }
        days = newDays;
        lastupdate = System.currentTimeMillis();
    }

    /**
     * realm must be in a write transaction: the hours and their children are created in it.
     */
    public void update72Hours(ArrayList<HourlyForecastItem> hourly, Realm realm) {
        RealmList<HourRealm> newHours = new RealmList<>();
        for (HourlyForecastItem item : hourly) {
            // Created as a managed object so that setData can add its own child rows through the
            // same Realm.
            HourRealm hour = realm.createObject(HourRealm.class);
            hour.setData(item, realm);
            newHours.add(hour);
        }
        hours = newHours;
        lastupdate = System.currentTimeMillis();
    }

    /**
     * Takes the metric values of the current conditions; Fahrenheit and the other units are
     * derived from them.
     */
    public void updateCurrentCondition(CurrentConditionResponse current, Realm realm) {
        weatherCurrentText = current.getWeatherText();
        currentWeatherIcon = current.getWeatherIcon();
        // Each call creates new child rows and points the fields at them. Every getter used in
        // this method must return a non-null part, or a NullPointerException stops the update
        // partway.
        currentTemp = realm.createObject(TempRealm.class);
        currentTemp.setData(current.getTemperature().getMetric());
        realFeelTemp = realm.createObject(TempRealm.class);
        realFeelTemp.setData(current.getRealFeelTemperature().getMetric());
        dewPoint = realm.createObject(TempRealm.class);
        dewPoint.setData(current.getDewPoint().getMetric());
        humidity = current.getRelativeHumidity();
        uvIndex = current.getUVIndex();
        visibility = realm.createObject(VisibilityRealm.class);
        visibility.setData(current.getVisibility());
        // Narrowed from double to float, which keeps about seven significant digits; that is ample
        // for a reading such as 1013.2.
        pressure = (float) current.getPressure().getMetric().getValue();
        wind = realm.createObject(WindRealm.class);
        wind.setData(current.getWind());
        lastupdate = System.currentTimeMillis();
    }

    public void updateAiq(int aqi) {
        // Overwrites the index and counts as a weather write, so lastupdate moves too.
        aqiIndex = aqi;
        lastupdate = System.currentTimeMillis();
    }

    public LocationWeatherMapping map2Model() {
        ArrayList<HourMapping> hourMappings = new ArrayList<>();
        // hours and days stay null until their first update and then map to empty lists, never to
        // null.
        if (hours != null) {
            for (HourRealm hour : hours)
                hourMappings.add(hour.map2Model());
        }
        ArrayList<FullDayMapping> dayMappings = new ArrayList<>();
        if (days != null) {
            for (FullDayRealm day : days)
                dayMappings.add(day.map2Model());
        }
        // Built even if no current condition was ever stored; in that case every unit is derived
        // from a pressure of 0.
        PreesureMapping preesure = new PreesureMapping(pressure, PressureUtils.mBar2InHG(pressure),
                PressureUtils.mBar2PSI(pressure), PressureUtils.mBar2Bar(pressure), PressureUtils.mBar2MMHG(pressure));
        // Each child that was never created maps to null, so consumers must check the temperature,
        // visibility, dew point, real-feel and wind parts before use.
        return new LocationWeatherMapping(pageId, locationKey,
                currentTemp != null ? currentTemp.map2Model() : null,
                place, category, lat, lng, createDate, placeName, hourMappings, dayMappings, humidity, uvIndex,
                visibility != null ? visibility.map2Model() : null,
                dewPoint != null ? dewPoint.map2Model() : null,
                preesure,
                realFeelTemp != null ? realFeelTemp.map2Model() : null,
                wind != null ? wind.map2Model() : null,
                aqiIndex, lastupdate, weatherCurrentText, currentWeatherIcon, isDefaultLocation);
    }
}
