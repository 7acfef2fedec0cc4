/*
 * Stores one wind reading as a speed in six units plus a localized direction, filled from either
 * of two API wind shapes, and maps it to a WindMapping. Both setData overloads round the km/h
 * value first. Every other unit is then derived from that stored km/h through SpeedUtils, so all
 * units carry the same rounding.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.WindMapping;
import com.braratra.ido.data.network.model.accuweather.Wind2;
import com.braratra.ido.data.network.model.accuweather.Wind;
import com.braratra.ido.utils.SpeedUtils;

import io.realm.RealmObject;

public class WindRealm extends RealmObject {
    /**
     * speed wind in kmh & kph
     */
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    /**
     * speed wind in mph & ms
     */
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    private float speedUnit_FTS;
    private String direction;

    public void setData(Wind2 wind) {
        // Math.round turns the raw value into a whole number kept as float, so 12.6 becomes 13.
        // The conversions below read it back through getSpeedUnit_KMH, so km/h must be set first.
        setSpeedUnit_KMH(Math.round(wind.getSpeed().getValue()));
        setSpeedUnit_KPH(SpeedUtils.kmh2Kph(getSpeedUnit_KMH()));
        setSpeedUnit_MPH(SpeedUtils.kmh2Mph(getSpeedUnit_KMH()));
        setSpeedUnit_MS(SpeedUtils.kmh2Ms(getSpeedUnit_KMH()));
        setSpeedUnit_BEA(SpeedUtils.kmh2Beau(getSpeedUnit_KMH()));
        setSpeedUnit_FTS(SpeedUtils.kmh2Fts(getSpeedUnit_KMH()));
        setDirection(wind.getDirection().getLocalize());
    }

    /**
     * Wind nests the speed under getMetric(), while Wind2 gives it directly. Otherwise both
     * overloads do the same steps.
     */
    public void setData(Wind wind) {
        setSpeedUnit_KMH(Math.round(wind.getSpeed().getMetric().getValue()));
        setSpeedUnit_KPH(SpeedUtils.kmh2Kph(getSpeedUnit_KMH()));
        setSpeedUnit_MPH(SpeedUtils.kmh2Mph(getSpeedUnit_KMH()));
        setSpeedUnit_MS(SpeedUtils.kmh2Ms(getSpeedUnit_KMH()));
        setSpeedUnit_BEA(SpeedUtils.kmh2Beau(getSpeedUnit_KMH()));
        setSpeedUnit_FTS(SpeedUtils.kmh2Fts(getSpeedUnit_KMH()));
        setDirection(wind.getDirection().getLocalize());
    }

    public WindRealm() {


    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    /**
     * speedUnit_FTS has no getter here; it is read only through map2Model.
     */
    public void setSpeedUnit_FTS(float speedUnit_FTS) {
        this.speedUnit_FTS = speedUnit_FTS;
    }


    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public WindMapping map2Model() {
        // The argument order KMH, KPH, MPH, MS, BEA, FTS, direction must match the WindMapping
        // constructor.
        return new WindMapping(speedUnit_KMH, speedUnit_KPH, speedUnit_MPH, speedUnit_MS, speedUnit_BEA, speedUnit_FTS, direction);
    }
}
