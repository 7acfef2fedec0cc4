/*
 * Stores one visibility reading in kilometres and in miles, taken from an IndexItem's metric and
 * imperial values, and maps both to a VisibilityMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.VisibilityMapping;
import com.braratra.ido.data.network.model.accuweather.IndexItem;

import io.realm.RealmObject;

 public class VisibilityRealm extends RealmObject {

    private float visibilityUnit_KM;
    private float visibilityUnit_MI;

    /**
     * Both values are read from the source as given, not converted from each other, and are
     * narrowed to float. A null metric or imperial part throws NullPointerException.
     */
    public void setData(IndexItem indexItem) {
        setVisibilityUnit_KM((float) indexItem.getMetric().getValue());
        setVisibilityUnit_MI((float) indexItem.getImperial().getValue());
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public VisibilityRealm() {

    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public VisibilityMapping map2Model() {
        return new VisibilityMapping(visibilityUnit_KM, visibilityUnit_MI);
    }
}
