/*
 * Holds one wind speed in six units as a Realm-persisted object. Each setData overload takes
 * either a sustained-wind model or a gust model, rounds its speed to a whole number, and derives
 * the other five units from that rounded value through SpeedUtils, so all six fields start out
 * consistent. map2Model then copies the six numbers into a WindMapping for the layers above the
 * database. The single-field setters write only their own field and never recompute the other
 * units.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.WindMapping;
import com.braratra.ido.data.network.model.accuweather.Wind2;
import com.braratra.ido.data.network.model.accuweather.WindGust;
import com.braratra.ido.utils.SpeedUtils;

import io.realm.RealmObject;

/**
 * Realm stores the fields below as columns of this object, so each setData call changes the
 * persisted record once the object is managed.
 */
public class WindRealmNew extends RealmObject {

    /**
     * The base value: every other unit field is computed from this one in both setData overloads.
     */
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    private float speedUnit_FTS;

    /**
     * Realm needs a public no-argument constructor to create instances of a RealmObject subclass
     * itself.
     */
    public WindRealmNew() {
    }



    public void setData(Wind2 data) {
        // Rounding happens before the conversions, so every derived unit comes from the
        // whole-number value; for example, a reading of 12.6 becomes 13, and miles per hour and
        // the rest are computed from 13, not from 12.6.
        this.speedUnit_KMH = Math.round(data.getSpeed().getValue());

        // These calls read this.speedUnit_KMH, so they must stay after the assignment above;
        // moving them earlier would convert the previous stored speed.
        this.speedUnit_KPH = SpeedUtils.kmh2Kph(this.speedUnit_KMH);
        this.speedUnit_MPH = SpeedUtils.kmh2Mph(this.speedUnit_KMH);
        this.speedUnit_MS = SpeedUtils.kmh2Ms(this.speedUnit_KMH);
        this.speedUnit_BEA = SpeedUtils.kmh2Beau(this.speedUnit_KMH);
        this.speedUnit_FTS = SpeedUtils.kmh2Fts(this.speedUnit_KMH);
    }

    /**
     * The gust overload is the same step for step; only the source model type differs, so both
     * kinds of reading land in the same six fields.
     */
    public void setData(WindGust dataGust) {
        this.speedUnit_KMH = Math.round(dataGust.getSpeed().getValue());
        this.speedUnit_KPH = SpeedUtils.kmh2Kph(this.speedUnit_KMH);
        this.speedUnit_MPH = SpeedUtils.kmh2Mph(this.speedUnit_KMH);
        this.speedUnit_MS = SpeedUtils.kmh2Ms(this.speedUnit_KMH);
        this.speedUnit_BEA = SpeedUtils.kmh2Beau(this.speedUnit_KMH);
        this.speedUnit_FTS = SpeedUtils.kmh2Fts(this.speedUnit_KMH);
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    /**
     * Writes only the base unit; the five derived fields keep their old values until setData runs
     * again.
     */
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
     * The only member that reads speedUnit_FTS. The six speeds go in the order KMH, KPH, MPH, MS,
     * BEA, FTS, followed by an empty string as the final argument.
     */
    public WindMapping map2Model(){
        return new WindMapping(speedUnit_KMH, speedUnit_KPH, speedUnit_MPH, speedUnit_MS, speedUnit_BEA, speedUnit_FTS, "" );
    }
}
