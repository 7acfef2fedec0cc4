/*
 * Holds one visibility value in two units as independent floats, each read and written through its
 * own accessor pair.
 */
package com.braratra.ido.data.mapping;

public class VisibilityMapping {
    /**
     * Neither value is derived from the other, so setting one does not update the other.
     */
    private float visibilityUnit_KM,visibilityUnit_MI;

    public VisibilityMapping(float visibilityUnit_KM, float visibilityUnit_MI) {
        this.visibilityUnit_KM = visibilityUnit_KM;
        this.visibilityUnit_MI = visibilityUnit_MI;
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
}
