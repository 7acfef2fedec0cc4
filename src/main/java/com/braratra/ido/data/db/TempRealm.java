/*
 * Holds one temperature in both Celsius and Fahrenheit, both derived from a single Metric value,
 * and maps them to a TempMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.TempMapping;
import com.braratra.ido.data.network.model.accuweather.Metric;
import com.braratra.ido.utils.UnitsUtil;

import io.realm.RealmObject;

 public class TempRealm extends RealmObject {
    private float valueUnitF;
    private float valueUnitC;

    /**
     * The metric value is taken as Celsius and narrowed to float. Fahrenheit is computed from that
     * same value by UnitsUtil, so the two stay consistent.
     */
    public void setData(Metric metric) {
        setValueUnitC((float) metric.getValue());
        setValueUnitF(UnitsUtil.convertCelciusToFahrenheit((float) metric.getValue()));
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    private void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    private void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

    public TempMapping map2Model() {
        // The argument order is Celsius then Fahrenheit, the reverse of the field declaration
        // order.
        return new TempMapping(valueUnitC, valueUnitF);
    }
}
