/*
 * Stores one day of a daily forecast in Realm. setForecast copies the date, hours of sun, and the
 * day, night, sun, moon and four temperature parts of a DailyForcastItem into newly built child
 * objects. map2Model turns that stored tree back into a FullDayMapping and passes null for any
 * child that is absent.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.network.model.accuweather.DailyForcastItem;

import io.realm.RealmObject;

public class FullDayRealm extends RealmObject {

    private String EpochDate;
    private float HoursOfSun;
    private DayItemRealm day;
    /**
     * The real-feel pair has no getters or setters here; only setForecast fills it and only
     * map2Model reads it.
     */
    private TempRealm feelmaxTemp;
    private TempRealm feelminTemp;
    private TempRealm maxTemp;
    private TempRealm minTemp;
    private MoonRealm moonRealm;
    private DayItemRealm night;
    private SunRealm sunRealm;

    /**
     * Each call replaces all eight child links with freshly constructed objects, so afterwards
     * every field refers only to this forecast's data. forecast, its temperature and its real-feel
     * temperature are dereferenced directly and so must be non-null. Children are built with new
     * rather than through a Realm instance.
     */
    public void setForecast(DailyForcastItem forecast) {
        setEpochDate(forecast.getDate());

        day = new DayItemRealm();
        day.setData(forecast.getDay());

        moonRealm = new MoonRealm();
        moonRealm.setData(forecast.getMoon());

        sunRealm = new SunRealm();
        sunRealm.setData(forecast.getSun());

        night = new DayItemRealm();
        night.setData(forecast.getNight());


        // Minimum and maximum each get their own TempRealm, filled from the matching half of the
        // forecast's temperature range.
        minTemp = new TempRealm();
        minTemp.setData(forecast.getTemperature().getMinimum());

        maxTemp = new TempRealm();
        maxTemp.setData(forecast.getTemperature().getMaximum());

        feelminTemp = new TempRealm();
        feelminTemp.setData(forecast.getRealFeelTemperature().getMinimum());

        feelmaxTemp = new TempRealm();
        feelmaxTemp.setData(forecast.getRealFeelTemperature().getMaximum());

        HoursOfSun = forecast.getHoursOfSun();

    }

    public String getEpochDate() {
        return EpochDate;
    }

    public void setEpochDate(String epochDate) {
        EpochDate = epochDate;
    }

    public DayItemRealm getDay() {
        return day;
    }

    public void setDay(DayItemRealm day) {
        this.day = day;
    }

    public DayItemRealm getNight() {
        return night;
    }

    public void setNight(DayItemRealm night) {
        this.night = night;
    }

    public FullDayRealm() {
    }

    public TempRealm getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(TempRealm minTemp) {
        this.minTemp = minTemp;
    }

    public TempRealm getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(TempRealm maxTemp) {
        this.maxTemp = maxTemp;
    }

    public SunRealm getSunRealm() {
        return sunRealm;
    }

    public void setSunRealm(SunRealm sunRealm) {
        this.sunRealm = sunRealm;
    }

    public MoonRealm getMoonRealm() {
        return moonRealm;
    }

    public void setMoonRealm(MoonRealm moonRealm) {
        this.moonRealm = moonRealm;
    }

    /**
     * Each child is mapped only when present. For example, a record made with the no-arg
     * constructor and never given a forecast yields EpochDate null, all eight parts null and
     * HoursOfSun 0.
     */
    public FullDayMapping map2Model() {
        return new FullDayMapping(
                EpochDate,
                minTemp != null ? minTemp.map2Model() : null,
                maxTemp != null ? maxTemp.map2Model() : null,
                day != null ? day.map2Model() : null,
                night != null ? night.map2Model() : null,
                sunRealm != null ? sunRealm.map2Model() : null,
                moonRealm != null ? moonRealm.map2Model() : null,
                feelminTemp != null ? feelminTemp.map2Model() : null,
                feelmaxTemp != null ? feelmaxTemp.map2Model() : null,
                HoursOfSun
        );
    }


}
