/*
 * Holds one wind reading: six float speeds, one per unit, plus a direction string. All are filled
 * by the constructor. Five speeds and the direction have setters; the speedUnit_FTS value does
 * not, so it keeps its constructor value.
 */
package com.braratra.ido.data.mapping;

public class WindMapping {
    /**
     * The six speeds are independent fields; nothing here keeps them consistent with one another.
     */
    private float speedUnit_KMH, speedUnit_KPH, speedUnit_MPH, speedUnit_MS, speedUnit_BEA,speedUnit_FTS;
    /**
     * Stored as given, with no parsing or null check.
     */
    private String direction;

    /**
     * Takes the six floats in the order KMH, KPH, MPH, MS, BEA, FTS, then the direction. Swapping
     * two float arguments still compiles.
     */
    public WindMapping(float speedUnit_KMH, float speedUnit_KPH, float speedUnit_MPH, float speedUnit_MS, float speedUnit_BEA, float speedUnit_FTS,String direction) {
        this.speedUnit_KMH = speedUnit_KMH;
        this.speedUnit_KPH = speedUnit_KPH;
        this.speedUnit_MPH = speedUnit_MPH;
        this.speedUnit_MS = speedUnit_MS;
        this.speedUnit_BEA = speedUnit_BEA;
        this.speedUnit_FTS = speedUnit_FTS;
        this.direction = direction;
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
     * Read-only after construction, since this field has no setter.
     */
    public float getSpeedUnit_FTS() {
        return speedUnit_FTS;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
