/*
 * Converts Celsius to a Fahrenheit string rounded to the nearest degree with a leading space, e.g.
 * 21.5 → 70.7 → " 71".
 */
package com.braratra.ido.utils;

public class TempUtils {

    public static String degreeCToF(float degC) {
        int degF = Math.round(degC * 9.0f / 5.0f + 32);
        return String.format(" %d", degF);
    }

}
