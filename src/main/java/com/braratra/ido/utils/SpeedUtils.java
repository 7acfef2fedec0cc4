/*
 * Converts a speed in km/h to m/s, mph, ft/s, a value divided by 1.852, and a Beaufort level from
 * 0 to 18. Each converter is a fixed scale factor except the Beaufort one, which looks the speed
 * up in a table of bands.
 */
package com.braratra.ido.utils;

public class SpeedUtils {
    public static float kmh2Ms(float kmh) {
        return kmh / 3.6f;
    }

    public static float kmh2Mph(float kmh) {
        return kmh / 1.609344f;
    }

    /**
     * Goes through m/s and then to feet, e.g. 36 km/h → 10 m/s → 32.808 ft/s.
     */
    public static float kmh2Fts(float kmh) {
        return kmh * 1000 / 3600 * 3.2808f;
    }

    /**
     * Divides by 1.852, so 37.04 km/h gives 20.
     */
    public static float kmh2Kph(float kmh) {
        return kmh / 1.852f;
    }



    /**
     * Returns the level as a float even though every branch assigns a whole number.
     */
    public static float kmh2Beau(float number) {
        float beaufort = 0.0f;

        // The scale below uses whole km/h values
        number = Math.round(number);

        // After rounding, the bands cover every integer with no gaps: 6.4 km/h rounds to 6 and
        // gives level 1, while 6.6 rounds to 7 and gives level 2. Negative input falls into level
        // 0, and anything from 221 up falls into level 18.
        if (number < 2) {
            beaufort = 0;
        } else if (number >= 2 && number <= 6) {
            beaufort = 1;
        } else if (number >= 7 && number <= 12) {
            beaufort = 2;
        } else if (number >= 13 && number <= 19) {
            beaufort = 3;
        } else if (number >= 20 && number <= 30) {
            beaufort = 4;
        } else if (number >= 31 && number <= 40) {
            beaufort = 5;
        } else if (number >= 41 && number <= 51) {
            beaufort = 6;
        } else if (number >= 52 && number <= 62) {
            beaufort = 7;
        } else if (number >= 63 && number <= 75) {
            beaufort = 8;
        } else if (number >= 76 && number <= 87) {
            beaufort = 9;
        } else if (number >= 88 && number <= 103) {
            beaufort = 10;
        } else if (number >= 104 && number <= 117) {
            beaufort = 11;
        } else if (number >= 118 && number <= 133) {
            beaufort = 12;
        } else if (number >= 134 && number <= 149) {
            beaufort = 13;
        } else if (number >= 150 && number <= 166) {
            beaufort = 14;
        } else if (number >= 167 && number <= 183) {
            beaufort = 15;
        } else if (number >= 184 && number <= 201) {
            beaufort = 16;
        } else if (number >= 202 && number <= 220) {
            beaufort = 17;
        } else {
            beaufort = 18;
        }

        return beaufort;
    }

}
