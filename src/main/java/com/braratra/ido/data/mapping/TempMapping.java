/*
 * Holds one temperature as two independent floats, one per unit, each with its own getter and
 * setter and no conversion between them.
 */
package com.braratra.ido.data.mapping;

public class TempMapping {
    /**
     * Both values come from the caller; changing one leaves the other as it was.
     */
    private float valueUnitC,valueUnitF;

    public TempMapping(float valueUnitC, float valueUnitF) {
        this.valueUnitC = valueUnitC;
        this.valueUnitF = valueUnitF;
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    public void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    public void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }
}
