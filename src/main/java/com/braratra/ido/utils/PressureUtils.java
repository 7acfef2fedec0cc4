/*
 * Converts a pressure in millibars to other units. For psi, inHg and mmHg the value first goes to
 * pascals (1 mbar = 100 Pa) and is then divided by the pascals in one target unit; e.g. 1013.25
 * mbar gives 101325 / 3386.9 ≈ 29.92 inHg.
 */
package com.braratra.ido.utils;

public class PressureUtils {

    public static float mBar2Bar(float mbar) {
        return mbar / 1000;
    }

    public static float mBar2PSI(float mbar) {
        float pa = mbar * 100;
        float result = pa / 6894.8f;
        return result;
    }

    public static float mBar2InHG(float mbar) {
        float pa = mbar * 100;
        float result = pa / 3386.9f;
        return result;
    }

    public static float mBar2MMHG(float mbar) {
        float pa = mbar * 100;
        float result = pa / 133.3f;
        return result;
    }

}
