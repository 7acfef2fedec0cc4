/*
 * Static helpers with no shared state: a non-cancelable loading dialog, the device id, email
 * checking, reading a text asset, timestamps, and turning wind, pressure, UV and direction values
 * into display text. It also converts millimetres and kilometres, checks the time of day in a
 * given zone, and finds out whether widgets from six provider classes are placed on the home
 * screen. Most methods stand alone; the location-based getWindText joins the unit-based
 * getWindText with getDirectionFullName.
 */
package com.braratra.ido.utils;

import android.app.ProgressDialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;

import com.braratra.ido.R;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.data.mapping.WindMapping;
import com.braratra.ido.widget.WidgetProvider1x1;
import com.braratra.ido.widget.WidgetProvider1x1_Black;
import com.braratra.ido.widget.WidgetProvider4x1_1;
import com.braratra.ido.widget.WidgetProvider4x1_1_Black;
import com.braratra.ido.widget.WidgetProvider4x1_3;
import com.braratra.ido.widget.WidgetProvider4x1_3_Black;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {
    private static final String TAG = "CommonUtils";

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Returns the dialog already showing; since it can't be cancelled, the caller must keep it and
     * call dismiss().
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(context);
        // show() runs before setContentView because a ProgressDialog builds its own layout when
        // first shown, which would otherwise replace the custom progress_dialog layout.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the custom layout visible, with no
            // default dialog frame behind it.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);

        // Both back press and outside touches are blocked, so only code can close this dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }


    /**
     * Reads Settings.Secure.ANDROID_ID straight through the content resolver, with no caching or
     * fallback.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = email;

        // The pattern is compiled again on every call; a null email makes matcher() throw
        // NullPointerException.
        Pattern pattern = Pattern.compile(regExpn);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    /**
     * An IOException from opening a missing asset is passed to the caller, not caught here.
     */
    public static String loadJSONFromAsset(Context context, String fileName) throws IOException {
        String json;
        InputStream is = context.getAssets().open(fileName);
        // The buffer is sized from available(), and a single read() fills it with the whole asset.
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        // The bytes are decoded as UTF-8 whatever the platform default charset is.
        json = new String(buffer, "UTF-8");
        return json;
    }

    public static String getTimeStamp() {
        // A new formatter on each call means no instance is shared between threads; Locale.US
        // keeps the digits ASCII, and the time is the device default zone.
        final SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT,
                Locale.US);
        return sdf.format(new Date());
    }

    /**
     * Hands the context to AdUtils.loadFullScreenAdvertising and then returns the constant true.
     */
    public static boolean showFullAds(Context context) {
        AdUtils.loadFullScreenAdvertising(context);
        return true;
    }

    public static String getDirectionFullName(String direction, Context context) {

        // Covers all 16 compass points. A null direction throws NullPointerException here, because
        // switching on a String calls hashCode.
        switch (direction) {
            case "E":
                direction = context.getString(R.string.East);
                break;
            case "ESE":
                direction = context.getString(R.string.ESE);
                break;
            case "SE":
                direction = context.getString(R.string.SE);
                break;
            case "SSE":
                direction = context.getString(R.string.SSE);
                break;
            case "W":
                direction = context.getString(R.string.West);
                break;
            case "WNW":
                direction = context.getString(R.string.WNW);
                break;
            case "NW":
                direction = context.getString(R.string.NW);
                break;
            case "NNW":
                direction = context.getString(R.string.NNW);
                break;
            case "N":
                direction = context.getString(R.string.North);
                break;
            case "NNE":
                direction = context.getString(R.string.NNE);
                break;
            case "NE":
                direction = context.getString(R.string.NE);
                break;
            case "ENE":
                direction = context.getString(R.string.ENE);
                break;
            case "S":
                direction = context.getString(R.string.South);
                break;
            case "SSW":
                direction = context.getString(R.string.SSW);
                break;
            case "SW":
                direction = context.getString(R.string.SW);
                break;
            case "WSW":
                direction = context.getString(R.string.WSW);
                break;
            // Unknown abbreviations, including lower-case ones such as "ne", come back unchanged.
            default:
                break;
        }

        return direction;
    }

    public static String getPressureValue(int pressureUnit, LocationWeatherMapping mapping) {
        String result = "";

        // Unit codes are DefaultConfig constants; any other code leaves the result as the empty
        // string.
        switch (pressureUnit) {
            case DefaultConfig.PRESSURE_UNIT_MBAR:
                // Only the mBar reading is rounded, for example 1013.4 becomes "1013 mBar"; the
                // other units append the getter's value as it is.
                result = Math.round(mapping.getPreesure().getmBar()) + " mBar";
                break;
            case DefaultConfig.PRESSURE_UNIT_INHG:
                result = mapping.getPreesure().getInHg() + " inHg";
                break;
            case DefaultConfig.PRESSURE_UNIT_PSI:
                result = mapping.getPreesure().getPsi() + " Psi";
                break;
            case DefaultConfig.PRESSURE_UNIT_BAR:
                result = mapping.getPreesure().getBar() + " Bar";
                break;
            case DefaultConfig.PRESSURE_UNIT_MMHG:
                result = mapping.getPreesure().getMmhg() + " mmHg";
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Builds, for example, "13 km/h " + the from string + " " + "East"; the space between number
     * and from comes from the trailing space in the unit-based getWindText.
     */
    public static String getWindText(LocationWeatherMapping currenWeather, int windSpeedUnit, Context mainContext) {
        WindMapping wind = currenWeather.getWind();
        String stringWind = CommonUtils.getWindText(wind, windSpeedUnit);
        // A null wind mapping throws here, because getDirection() runs even though the speed
        // helper tolerates null.
        return stringWind + mainContext.getResources().getString(R.string.from) + " " + getDirectionFullName(wind.getDirection(), mainContext);
    }

    public static String getWindText(WindMapping windMapping, int unit) {
        // Returns an empty string for a null mapping or an unknown unit code, never null.
        if (null != windMapping) {
            switch (unit) {
                case DefaultConfig.SPEED_UNIT_KMH:
                    // Each speed is rounded to a whole number and ends with a space, for example
                    // 12.6 with SPEED_UNIT_KMH gives "13 km/h ".
                    return Math.round(windMapping.getSpeedUnit_KMH()) + " km/h ";
                case DefaultConfig.SPEED_UNIT_KPH:
                    return Math.round(windMapping.getSpeedUnit_KPH()) + " kn ";
                case DefaultConfig.SPEED_UNIT_MPH:
                    return Math.round(windMapping.getSpeedUnit_MPH()) + " Mph ";
                case DefaultConfig.SPEED_UNIT_MS:
                    return Math.round(windMapping.getSpeedUnit_MS()) + " m/s ";
                case DefaultConfig.SPEED_UNIT_BEAU:
                    return Math.round(windMapping.getSpeedUnit_BEA()) + " bft ";
                case DefaultConfig.SPEED_UNIT_FTS:
                    return Math.round(windMapping.getSpeedUnit_FTS()) + " ft/s ";

                default:
                    break;
            }
        }

        return "";
    }

    public static String getUVIndexText(Context context, int uvIdx) {

        // Bands: 0–2 Low, 3–5 Moderate, 6–7 High, 8–10 Very high, 11 and up Extreme; for example 7
        // fails the first two tests and returns High.
        if (uvIdx >= 0 && uvIdx < 3) {
            return context.getString(R.string.Low);
        }

        if (uvIdx >= 3 && uvIdx < 6) {
            return context.getString(R.string.Moderate);
        }

        if (uvIdx >= 6 && uvIdx < 8) {
            return context.getString(R.string.High);
        }

        if (uvIdx >= 8 && uvIdx < 11) {
            return context.getString(R.string.Very_high);
        }

        if (uvIdx > 10) {
            return context.getString(R.string.Extreme);
        }

        // Only negative values reach this empty-string result.
        return "";
    }

    public static boolean isDay(String timezone) {
        // The offset text from DateTimeUtils is appended to "GMT"; TimeZone.getTimeZone falls back
        // to GMT itself when the resulting id is not recognized.
        TimeZone timeZone = TimeZone.getTimeZone("GMT" + DateTimeUtils.getTimezoneOffset(timezone));
        Locale locale = Locale.getDefault();
        Calendar cal = Calendar.getInstance(timeZone, locale);

        // The hour and minute are read in the target zone and rebuilt as zero-padded "HH:mm" text,
        // such as "09:05".
        String currentTime = String.format("%02d", cal.get(Calendar.HOUR_OF_DAY))
                + ":" + String.format("%02d", cal.get(Calendar.MINUTE));

        // Both strings are parsed by the same formatter, so they fall on the same base day and
        // before() compares only the time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        try {
            Date currentDate = sdf.parse(currentTime);
            Date d1 = sdf.parse("14:59");

            // The comparison is strict: 14:58 returns true, while 14:59 and every later time
            // return false.
            if (currentDate.before(d1)) {
                return true;
            }
        } catch (ParseException e) {
            // A parse failure is printed and the method falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    public static String convertMM_to_Inch(String vl) {
        double value = Double.parseDouble(vl); //Not in Inch
        // Multiplies by 0.0393701, then rounds to two decimals through a ×100, round, ÷100
        // sequence: "25.4" gives 1.00000054, then 100, then "1.0". Non-numeric input throws
        // NumberFormatException.
        value *= 0.0393701;
        value = Math.round(value * 100);
        value = value/100;
        return Double.toString(value);
    }

    public static String convertKM_to_Miles(String vl) {
        double value = Double.parseDouble(vl); //Not in Miles
        // Same two-decimal rounding after multiplying by 0.621371: "10" gives 6.21371, then 621,
        // then "6.21".
        value *= 0.621371;
        value = Math.round(value * 100);
        value = value/100;
        return Double.toString(value);
    }

    /**
     * Bands: below 2, 2-10, above 10 to 15, above 15 to 25, above 25 to 50, above 50. A fractional
     * speed such as 10.5 falls in the band above it.
     */
    public static String getWindText(float speedKMH, Context context) {
        if (speedKMH < 2) {
            return context.getString(R.string.Calm_wind);
        }

        if (speedKMH >= 2 && speedKMH <= 10) {
            return context.getString(R.string.Very_light_wind);
        }

        if (speedKMH > 10 && speedKMH <= 15) {
            return context.getString(R.string.Light_wind);
        }

        if (speedKMH > 15 && speedKMH <= 25) {
            return context.getString(R.string.Moderate_wind);
        }

        if (speedKMH > 25 && speedKMH <= 50) {
            return context.getString(R.string.Strong_wind);
        }

        if (speedKMH > 50) {
            return context.getString(R.string.Heavy_wind);
        }

        // Only NaN reaches this line, because NaN fails every comparison above.
        return context.getString(R.string.Calm_wind);
    }

    public static void deleteWidget(Context context, int idWidget) {
        // Host id 0 is used only to reach deleteAppWidgetId, which frees the given widget id.
        AppWidgetHost host = new AppWidgetHost(context, 0);
        host.deleteAppWidgetId(idWidget);
    }

    /**
     * Checks the six provider classes in order and stops at the first one with at least one placed
     * widget.
     */
    public static boolean isWidgetsRunning(Context context) {
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider1x1.class)).length > 0) {
            return true;
        } else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider1x1_Black.class)).length > 0) {
            return true;
        } else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider4x1_1.class)).length > 0) {
            return true;
        } else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider4x1_1_Black.class)).length > 0) {
            return true;
        } else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider4x1_3.class)).length > 0) {
            return true;
        } else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WidgetProvider4x1_3_Black.class)).length > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSelectedWidgetRunning(List<WidgetMapping> selected, Context context) {
        Iterator<WidgetMapping> selectedIterator = selected.iterator();
        while (selectedIterator.hasNext()) {
            // Each selected widget id is stored as text; non-numeric text throws
            // NumberFormatException.
            int selectedId = Integer.parseInt(selectedIterator.next().getWidgetId());
            // The six provider id lists are fetched again for every selected entry, and the first
            // id that matches ends the whole search.
            int[] lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider1x1.class));

            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }

            }

            lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider1x1_Black.class));
            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }
            }

            lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider4x1_1.class));
            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }
            }

            lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider4x1_1_Black.class));
            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }
            }

            lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider4x1_3.class));
            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }
            }

            lIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetProvider4x1_3_Black.class));
            if (lIds.length > 0) {
                for (int id :
                        lIds) {
                    if (id == selectedId) {
                        return true;
                    }
                }
            }

        }

        // Reached when the list is empty or no selected id matches any placed widget.
        return false;
    }

    public static String getTransparencyCode(int fromPersen) {
        // Each whole number from 1 to 100 has its own two-character string in the table, and the
        // strings rise as the input rises.
        switch (fromPersen) {
            case 1:
                return "03";

            case 2:
                return "05";

            case 3:
                return "08";

            case 4:
                return "0A";

            case 5:
                return "0D";

            case 6:
                return "0F";

            case 7:
                return "12";

            case 8:
                return "14";

            case 9:
                return "17";

            case 10:
                return "1A";

            case 11:
                return "1C";

            case 12:
                return "1F";

            case 13:
                return "21";

            case 14:
                return "24";

            case 15:
                return "26";

            case 16:
                return "29";

            case 17:
                return "2B";

            case 18:
                return "2E";

            case 19:
                return "30";

            case 20:
                return "33";

            case 21:
                return "36";

            case 22:
                return "38";

            case 23:
                return "3B";

            case 24:
                return "3D";

            case 25:
                return "40";

            case 26:
                return "42";

            case 27:
                return "45";

            case 28:
                return "47";

            case 29:
                return "4A";

            case 30:
                return "4D";

            case 31:
                return "4F";

            case 32:
                return "52";

            case 33:
                return "54";

            case 34:
                return "57";

            case 35:
                return "59";

            case 36:
                return "5C";

            case 37:
                return "5E";

            case 38:
                return "61";

            case 39:
                return "63";

            case 40:
                return "66";

            case 41:
                return "69";

            case 42:
                return "6B";

            case 43:
                return "6E";

            case 44:
                return "70";

            case 45:
                return "73";

            case 46:
                return "75";

            case 47:
                return "78";

            case 48:
                return "7A";

            case 49:
                return "7D";

            case 50:
                return "80";

            case 51:
                return "82";

            case 52:
                return "85";

            case 53:
                return "87";

            case 54:
                return "8A";

            case 55:
                return "8C";

            case 56:
                return "8F";

            case 57:
                return "91";

            case 58:
                return "94";

            case 59:
                return "96";

            case 60:
                return "99";

            case 61:
                return "9C";

            case 62:
                return "9E";

            case 63:
                return "A1";

            case 64:
                return "A3";

            case 65:
                return "A6";

            case 66:
                return "A8";

            case 67:
                return "AB";

            case 68:
                return "AD";

            case 69:
                return "B0";

            case 70:
                return "B3";

            case 71:
                return "B5";

            case 72:
                return "B8";

            case 73:
                return "BA";

            case 74:
                return "BD";

            case 75:
                return "BF";

            case 76:
                return "C2";

            case 77:
                return "C4";

            case 78:
                return "C7";

            case 79:
                return "C9";

            case 80:
                return "CC";

            case 81:
                return "CF";

            case 82:
                return "D1";

            case 83:
                return "D4";

            case 84:
                return "D6";

            case 85:
                return "D9";

            case 86:
                return "DB";

            case 87:
                return "DE";

            case 88:
                return "E0";

            case 89:
                return "E3";

            case 90:
                return "E6";

            case 91:
                return "E8";

            case 92:
                return "EB";

            case 93:
                return "ED";

            case 94:
                return "F0";

            case 95:
                return "F2";

            case 96:
                return "F5";

            case 97:
                return "F7";

            case 98:
                return "FA";

            case 99:
                return "FC";

            case 100:
                return "FF";

        }
        // Any value outside 1–100, including 0 and negatives, gets "00".
        return "00";
    }
}
