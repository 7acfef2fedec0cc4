/*
 * Stores a sunrise and sunset pair, copied as strings from a weather API Sun object, and turns it
 * into a SunMapping. The setters are private, so setData is the only way to fill it.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.SunMapping;
import com.braratra.ido.data.network.model.accuweather.Sun;

import io.realm.RealmObject;

 public class SunRealm extends RealmObject {
    private String SunEpochRise;
    private String SunEpochSet;

    /**
     * A null sun throws NullPointerException.
     */
    public void setData(Sun sun) {
        setSunEpochRise(sun.getRise());
        setSunEpochSet(sun.getSet());
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    private void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    private void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public SunMapping map2Model() {
        return new SunMapping(SunEpochRise, SunEpochSet);
    }
}
