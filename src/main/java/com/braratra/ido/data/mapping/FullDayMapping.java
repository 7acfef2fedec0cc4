/*
 * Read-only bundle for one forecast day. It joins the minimum and maximum temperatures, the day
 * and night DayItemMapping periods, sun and moon data, the two feels-like temperatures and hours
 * of sun. Every field is set once by the constructor and read through getters.
 */
package com.braratra.ido.data.mapping;

public class FullDayMapping {

    /**
     * Kept as a String, unlike HourMapping, which stores its epoch time as a long; callers have to
     * parse it themselves.
     */
    private String EpochDate;
    private TempMapping minTemp;
    private TempMapping maxTemp;
    /**
     * day and night share the DayItemMapping type, so the constructor's argument order alone
     * decides which is which.
     */
    private DayItemMapping day;
    private DayItemMapping night;
    private SunMapping sunRealm;
    private MoonMapping moonRealm;
    /**
     * The feels-like pair comes after the moon data in the constructor, separate from minTemp and
     * maxTemp, although all four are TempMapping.
     */
    private TempMapping feelminTemp;
    private TempMapping feelmaxTemp;
    /**
     * A float, so it can hold fractional hours such as 7.5.
     */
    private float hoursOfSun;

    public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day, DayItemMapping night, SunMapping sunRealm, MoonMapping moonRealm, TempMapping feelminTemp, TempMapping feelmaxTemp, float hoursOfSun) {
        EpochDate = epochDate;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.day = day;
        this.night = night;
        this.sunRealm = sunRealm;
        this.moonRealm = moonRealm;
        this.feelminTemp = feelminTemp;
        this.feelmaxTemp = feelmaxTemp;
        this.hoursOfSun = hoursOfSun;
    }

    public String getEpochDate() {
        return EpochDate;
    }

    public TempMapping getMinTemp() {
        return minTemp;
    }

    public TempMapping getMaxTemp() {
        return maxTemp;
    }

    public DayItemMapping getDay() {
        return day;
    }

    public DayItemMapping getNight() {
        return night;
    }

    public SunMapping getSunRealm() {
        return sunRealm;
    }

    public MoonMapping getMoonRealm() {
        return moonRealm;
    }

    public TempMapping getFeelmaxTemp() {
        return feelmaxTemp;
    }

    public TempMapping getFeelminTemp() {
        return feelminTemp;
    }

    public float getHoursOfSun() {
        return hoursOfSun;
    }
}
