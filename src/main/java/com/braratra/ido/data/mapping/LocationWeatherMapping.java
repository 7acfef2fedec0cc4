/*
 * Gathers everything shown for one saved location. It holds identity data (page id, location key,
 * place, category, coordinates, creation time and name) along with current conditions, the hourly
 * list and the daily list. The constructor fills all 23 fields. Only lastupdate and the
 * default-location flag have setters, so those two values can change after construction. The hour
 * and day lists are stored by reference, not copied.
 */
package com.braratra.ido.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {
    private String pageId;
    private String locationKey;
    private TempMapping currentTemp;
    private String place;
    private String category;
    /**
     * lat comes before lng in the constructor, and both are doubles, so passing them swapped still
     * compiles and puts the point elsewhere on the map.
     */
    private double lat;
    private double lng;
    /**
     * Both createDate and lastupdate are long timestamps; createDate is fixed at construction, and
     * only lastupdate can be changed later.
     */
    private long createDate;
    private String placeName;
    /**
     * The caller's list object itself, because the constructor assigns it without copying; changes
     * made through the caller's reference show up here.
     */
    private ArrayList<HourMapping> hours;
    private ArrayList<FullDayMapping> days;
    private int humidity;
    private int uvIndex;
    private VisibilityMapping visibility;
    private TempMapping dewPoint;
    private PreesureMapping preesure;
    private TempMapping realFeelTemp;
    private WindMapping wind;
    private int aqiIndex;
    private long lastupdate;
    private String weatherCurrentText;
    private int currentWeatherIcon;
    /**
     * The accessor is also called isDefaultLocation; Java allows a method and a field to share a
     * name, and the setter drops the "is" prefix.
     */
    private boolean isDefaultLocation;

    /**
     * Twenty-three positional arguments; long runs of TempMapping and int values sit side by side,
     * such as dewPoint and realFeelTemp, or humidity and uvIndex. Check the order against the
     * field list when you add one.
     */
    public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place, String category, double lat, double lng, long createDate, String placeName, ArrayList<HourMapping> hours, ArrayList<FullDayMapping> days, int humidity, int uvIndex, VisibilityMapping visibility, TempMapping dewPoint, PreesureMapping preesure, TempMapping realFeelTemp, WindMapping wind, int aqiIndex, long lastupdate, String weatherCurrentText, int currentWeatherIcon, boolean isDefaultLocation) {
        this.pageId = pageId;
        this.locationKey = locationKey;
        this.currentTemp = currentTemp;
        this.place = place;
        this.category = category;
        this.lat = lat;
        this.lng = lng;
        this.createDate = createDate;
        this.placeName = placeName;
        this.hours = hours;
        this.days = days;
        this.humidity = humidity;
        this.uvIndex = uvIndex;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.preesure = preesure;
        this.realFeelTemp = realFeelTemp;
        this.wind = wind;
        this.aqiIndex = aqiIndex;
        this.lastupdate = lastupdate;
        this.weatherCurrentText = weatherCurrentText;
        this.currentWeatherIcon = currentWeatherIcon;
        this.isDefaultLocation = isDefaultLocation;
    }


    public String getPageId() {
        return pageId;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public TempMapping getCurrentTemp() {
        return currentTemp;
    }

    public String getPlace() {
        return place;
    }

    public String getCategory() {
        return category;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getPlaceName() {
        return placeName;
    }

    /**
     * Returns the live list held by this object, so a caller that adds or removes hours changes
     * this object's data too.
     */
    public ArrayList<HourMapping> getHours() {
        return hours;
    }

    public ArrayList<FullDayMapping> getDays() {
        return days;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public VisibilityMapping getVisibility() {
        return visibility;
    }

    public TempMapping getDewPoint() {
        return dewPoint;
    }

    public PreesureMapping getPreesure() {
        return preesure;
    }

    public TempMapping getRealFeelTemp() {
        return realFeelTemp;
    }
    
    public WindMapping getWind() {
        return wind;
    }

    public int getAqiIndex() {
        return aqiIndex;
    }

    public long getLastupdate() {
        return lastupdate;
    }

    /**
     * Refreshing the timestamp in place lets an existing instance be marked updated without
     * rebuilding it.
     */
    public void setLastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getWeatherCurrentText() {
        return weatherCurrentText;
    }

    public int getCurrentWeatherIcon() {
        return currentWeatherIcon;
    }

    public boolean isDefaultLocation() {
        return isDefaultLocation;
    }

    /**
     * Changes only this instance; keeping just one location marked as default is left to the
     * callers.
     */
    public void setDefaultLocation(boolean defaultLocation) {
        isDefaultLocation = defaultLocation;
    }
}
