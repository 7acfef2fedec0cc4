/*
 * Holds one pressure reading as five float fields, each set by the constructor and read or
 * replaced through its own getter and setter. Nothing here converts between them, so callers must
 * fill all five consistently.
 */
package com.braratra.ido.data.mapping;

public class PreesureMapping {
    /**
     * Each setter changes only its own field, so after a single set call the five values can
     * disagree.
     */
    private float mBar, inHg, psi, bar, mmhg;

    public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
        this.mBar = mBar;
        this.inHg = inHg;
        this.psi = psi;
        this.bar = bar;
        this.mmhg = mmhg;
    }

    public float getmBar() {
        return mBar;
    }

    public void setmBar(float mBar) {
        this.mBar = mBar;
    }

    public float getInHg() {
        return inHg;
    }

    public void setInHg(float inHg) {
        this.inHg = inHg;
    }

    public float getPsi() {
        return psi;
    }

    public void setPsi(float psi) {
        this.psi = psi;
    }

    public float getBar() {
        return bar;
    }

    public void setBar(float bar) {
        this.bar = bar;
    }

    public float getMmhg() {
        return mmhg;
    }

    public void setMmhg(float mmhg) {
        this.mmhg = mmhg;
    }
}
