package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.UnitsSettingMapping;
import com.braratra.ido.utils.DefaultConfig;

import io.realm.RealmObject;

/**
 * Each boolean records the first choice of a pair. update fills them from isCelsius, isTwelveHour,
 * isMm and isKm, so true means Celsius, 12-hour, millimetre and kilometre.
 */
public class UnitsSettingRealm extends RealmObject {
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    /**
     * selected speed unit type
     */
    private int speed;
    private boolean distance;
    /**
     * selected pressure unit type
     */
    private int pressure;

    /**
     * By default every boolean choice is true, and the speed and pressure type codes are 1.
     */
    public UnitsSettingRealm() {
        temperature = true;
        timeFormat = true;
        preciptitation = true;
        speed = DefaultConfig.SPEED_UNIT_KMH;
        pressure = DefaultConfig.PRESSURE_UNIT_MBAR;
        distance = true;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    /**
     * distance comes before pressure here, while update takes the km flag before the pressure
     * type. Keep this order matched to the mapping constructor.
     */
    public UnitsSettingMapping map2Model() {
        return new UnitsSettingMapping(temperature, timeFormat, preciptitation, speed, distance, pressure);
    }

    /**
     * Each setter is independent, so the order of the calls does not matter.
     */
    public void update(boolean isCelsius, boolean isTwelveHour, boolean isMm, int
            typeSpeed, boolean isKm, int typePressure) {
        setTemperature(isCelsius);
        setTimeFormat(isTwelveHour);
        setPreciptitation(isMm);
        setSpeed(typeSpeed);
        setPressure(typePressure);
        setDistance(isKm);
    }

}
