/*
 * Maps weather codes and condition keys to app resources. Icon and background drawables are found
 * by building a resource name from the code and resolving it at runtime. Display text is taken
 * from string resources through a fixed switch on the code or on a condition key. getWindyUrl
 * builds an embed address from coordinates and logs it.
 */
package com.braratra.ido.utils;

import android.content.Context;

import com.braratra.ido.R;

public class WeatherUtils {
    /**
     * Night icons use the prefix "ica_weather_" and day icons "ic_weather_", both followed by the
     * code, e.g. code 7 at night resolves "ica_weather_7". A missing drawable yields 0 from
     * getIdentifier; -1 is returned only if the lookup throws.
     */
    public static int getIconWeather(Context context, int weatherIcon, boolean isNight) {
        try {
            String name = "ic_weather_" + weatherIcon;
            String nightName = "ica_weather_" + weatherIcon;
            int resId = context.getResources().getIdentifier(isNight ? nightName : name, "drawable", context.getPackageName());
            return resId;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Resolves "bg" plus the code, e.g. code 3 looks for "bg3". As with the icons, a missing
     * drawable gives 0 rather than -1.
     */
    public static int getBgWeather(Context context, int weatherIcon) {
        try {
            String name = "bg" + weatherIcon;
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            return resId;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getWindyUrl(double lat, double lon) {
        // The coordinates are appended with Java's default double formatting, so values below
        // 0.001 in magnitude would appear in E notation (e.g. 1.0E-4) rather than as plain
        // decimals.
        String windyUrl = "https://embed.windy.com/?" + lat + "," + lon + ",5,wind";
        LogUtils.LOG_VIEW("Section Radar -> link = " + windyUrl);
        return windyUrl;
    }

    /**
     * Covers codes 1 to 44, each with its own string resource, except for two shared groups: 8–10
     * all use ico_8, and 26–28 all use ico_26. Any other code, including 0, negatives and values
     * above 44, falls back to the text of code 1.
     */
    public static String getWeatherText(int weatherCode, Context context) {
        String weatherText = "";
        switch (weatherCode) {
            case 1: {
                weatherText = context.getString(R.string.ico_1);
                break;
            }
            case 2: {
                weatherText = context.getString(R.string.ico_2);
                break;
            }
            case 3: {
                weatherText = context.getString(R.string.ico_3);
                break;
            }
            case 4: {
                weatherText = context.getString(R.string.ico_4);
                break;
            }
            case 5: {
                weatherText = context.getString(R.string.ico_5);
                break;
            }
            case 6: {
                weatherText = context.getString(R.string.ico_6);
                break;
            }
            case 7: {
                weatherText = context.getString(R.string.ico_7);
                break;
            }
            case 8:
            case 9:
            case 10: {
                weatherText = context.getString(R.string.ico_8);
                break;
            }

            case 11: {
                weatherText = context.getString(R.string.ico_11);
                break;
            }
            case 12: {
                weatherText = context.getString(R.string.ico_12);
                break;
            }
            case 13: {
                weatherText = context.getString(R.string.ico_13);
                break;
            }
            case 14: {
                weatherText = context.getString(R.string.ico_14);
                break;
            }
            case 15: {
                weatherText = context.getString(R.string.ico_15);
                break;
            }
            case 16: {
                weatherText = context.getString(R.string.ico_16);
                break;
            }
            case 17: {
                weatherText = context.getString(R.string.ico_17);
                break;
            }
            case 18: {
                weatherText = context.getString(R.string.ico_18);
                break;
            }
            case 19: {
                weatherText = context.getString(R.string.ico_19);
                break;
            }
            case 20: {
                weatherText = context.getString(R.string.ico_20);
                break;
            }
            case 21: {
                weatherText = context.getString(R.string.ico_21);
                break;
            }
            case 22: {
                weatherText = context.getString(R.string.ico_22);
                break;
            }
            case 23: {
                weatherText = context.getString(R.string.ico_23);
                break;
            }
            case 24: {
                weatherText = context.getString(R.string.ico_24);
                break;
            }
            case 25: {
                weatherText = context.getString(R.string.ico_25);
                break;
            }

            case 26:
            case 27:
            case 28: {
                weatherText = context.getString(R.string.ico_26);
                break;
            }

            case 29: {
                weatherText = context.getString(R.string.ico_29);
                break;
            }
            case 30: {
                weatherText = context.getString(R.string.ico_30);
                break;
            }
            case 31: {
                weatherText = context.getString(R.string.ico_31);
                break;
            }
            case 32: {
                weatherText = context.getString(R.string.ico_32);
                break;
            }
            case 33: {
                weatherText = context.getString(R.string.ico_33);
                break;
            }
            case 34: {
                weatherText = context.getString(R.string.ico_34);
                break;
            }
            case 35: {
                weatherText = context.getString(R.string.ico_35);
                break;
            }
            case 36: {
                weatherText = context.getString(R.string.ico_36);
                break;
            }
            case 37: {
                weatherText = context.getString(R.string.ico_37);
                break;
            }
            case 38: {
                weatherText = context.getString(R.string.ico_38);
                break;
            }
            case 39: {
                weatherText = context.getString(R.string.ico_39);
                break;
            }
            case 40: {
                weatherText = context.getString(R.string.ico_40);
                break;
            }
            case 41: {
                weatherText = context.getString(R.string.ico_41);
                break;
            }
            case 42: {
                weatherText = context.getString(R.string.ico_42);
                break;
            }
            case 43: {
                weatherText = context.getString(R.string.ico_43);
                break;
            }
            case 44: {
                weatherText = context.getString(R.string.ico_44);
                break;
            }
            default: {
                weatherText = context.getString(R.string.ico_1);
                break;
            }
        }
        return weatherText;
    }

    /**
     * @param str - string cần convert
     * @return - chuỗi đã được convert sẵn trong res/values/strings.xml
     */
    public static String getLocalizedString(String str, Context context) {
        String localizedStr = "";
        // Matches exact, case-sensitive keys made of an intensity (Light, Moderate, Heavy) and a
        // type (Rain, Snow, Ice, Mixed), giving 12 keys in all. An unmatched key returns the empty
        // string, and a null key throws NullPointerException because the switch is on a String.
        switch (str) {
            case "Light-Rain":
                localizedStr = context.getString(R.string.Light_Rain);
                break;
            case "Light-Snow":
                localizedStr = context.getString(R.string.Light_Snow);
                break;
            case "Light-Ice":
                localizedStr = context.getString(R.string.Light_Ice);
                break;
            case "Light-Mixed":
                localizedStr = context.getString(R.string.Light_Mixed);
                break;

            case "Moderate-Rain":
                localizedStr = context.getString(R.string.Moderate_Rain);
                break;
            case "Moderate-Snow":
                localizedStr = context.getString(R.string.Moderate_Snow);
                break;
            case "Moderate-Ice":
                localizedStr = context.getString(R.string.Moderate_Ice);
                break;
            case "Moderate-Mixed":
                localizedStr = context.getString(R.string.Moderate_Mixed);
                break;

            case "Heavy-Rain":
                localizedStr = context.getString(R.string.Heavy_Rain);
                break;
            case "Heavy-Snow":
                localizedStr = context.getString(R.string.Heavy_Snow);
                break;
            case "Heavy-Ice":
                localizedStr = context.getString(R.string.Heavy_Ice);
                break;
            case "Heavy-Mixed":
                localizedStr = context.getString(R.string.Heavy_Mixed);
                break;
        }
        return localizedStr;
    }
}
