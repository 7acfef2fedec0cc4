/*
 * Stores the user's unit choices: four boolean flags and two int selectors. Several getters are
 * named after the choice rather than the field, for example isCDegreeUnit returns temperature and
 * isKmh returns distance.
 */
package com.braratra.ido.data.mapping;

public class UnitsSettingMapping {
    /**
     * True makes isCDegreeUnit return true.
     */
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    /**
     * An int selector whose meaning is decided by the code that reads it; no range is checked
     * here.
     */
    private int speed;
    private boolean distance;
    /**
     * Like speed, an unchecked int selector.
     */
    private int pressure;

    /**
     * Parameter order is temperature, timeFormat, precipitation, speed, distance, pressure. The
     * four booleans can be swapped among themselves without a compile error.
     */
    public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.distance = distance;
        this.pressure = pressure;
    }

    public boolean isCDegreeUnit() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns the timeFormat field unchanged.
     */
    public boolean is12HFormat() {
        return timeFormat;
    }

    /**
     * Writes timeFormat, the flag read by is12HFormat.
     */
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

    /**
     * Returns the distance flag, despite the speed-style name.
     */
    public boolean isKmh() {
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
}
