/*
 * Turns ISO-8601 date-time strings, epoch milliseconds or the current instant into display text
 * for a chosen time zone offset. Several string methods first read the string's trailing offset
 * with getTimezoneOffset and turn it into milliseconds with getTimeZoneOffset. They then move the
 * parsed Joda DateTime into that fixed zone, so the wall-clock text written in the string is shown
 * rather than the device's. Formatting uses Joda patterns, joda-time-android DateUtils flags, or
 * SimpleDateFormat and Calendar. All methods are static and share no state.
 */
package com.braratra.ido.utils;

import android.content.Context;

import com.braratra.ido.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * Current time depends on Hour Unit
     * @param context  Context
     * @param hourUnit Hour Unit
     * @param timeZone Timezone
     * @return Current time
     */
    public static String getCurrentTime(Context context, boolean hourUnit, DateTimeZone timeZone) {
        DateTime dateTime = DateTime.now();

        // hourUnit true selects the 12-hour pattern "hh:mm a" (e.g. 02:15 PM); false selects
        // "HH:mm" (e.g. 14:15).
        if (!hourUnit) { // 24HR
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("HH:mm");
            // With a null timeZone the instant keeps Joda's default zone, so the device's wall
            // clock is printed.
            if (timeZone != null) {
                dateTime = dateTime.withZone(timeZone);
                return dateTime.toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("hh:mm a");
            if (timeZone != null) {
                dateTime = dateTime.withZone(timeZone);
                return dateTime.toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        }
    }

    /**
     * Same branches as the overload above, but formats the given epoch milliseconds instead of the
     * current instant.
     */
    public static String getCurrentTime(Context context, boolean hourUnit, DateTimeZone timeZone, long dateTime) {
        DateTime dateTime1 = new DateTime(dateTime);

        if (!hourUnit) { // 24HR
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("HH:mm");
            if (timeZone != null) {
                dateTime1 = dateTime1.withZone(timeZone);
                return dateTime1.toString(dateTimeFormatter);
            } else {
                return dateTime1.toString(dateTimeFormatter);
            }
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("hh:mm a");
            if (timeZone != null) {
                dateTime1 = dateTime1.withZone(timeZone);
                return dateTime1.toString(dateTimeFormatter);
            } else {
                return dateTime1.toString(dateTimeFormatter);
            }
        }
    }

    /**
     * timeZoneOffset is in milliseconds, e.g. 25200000 for UTC+7; the current date at that fixed
     * offset is formatted with FORMAT_SHOW_DATE.
     */
    public static String getDateTime(Context context, int timeZoneOffset) {
        DateTime dateTime = DateTime.now();
        dateTime = dateTime.withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Only the offset of strDateTime is used; the date shown is today's date at that offset, not
     * the date written in the string.
     */
    public static String getDateTime(Context context, String strDateTime) {
        DateTime dateTime = DateTime.now();
        int offset = DateTimeUtils.getTimeZoneOffset(strDateTime);
        dateTime = dateTime.withZone(DateTimeZone.forOffsetMillis(offset));
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int timeZoneOffset, long dateTime) {
        DateTime dateTime1 = new DateTime(dateTime);
        dateTime1 = dateTime1.withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));
        return DateUtils.formatDateTime(context, dateTime1, DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Parses strTime as ISO-8601, then moves it to the string's own offset, so for
     * 2014-10-09T14:15:49+07:00 the instant is unchanged but its fields read 14:15 whatever the
     * device zone is.
     */
    public static String getTime(Context context, String strTime) {
        DateTime localTime = new DateTime(strTime);
        localTime = localTime.withZone(DateTimeZone.forOffsetMillis(getTimeZoneOffset(strTime)));

        return DateUtils.formatDateTime(context, localTime, DateUtils.FORMAT_SHOW_TIME);
    }


    /**
     * @param dateTime String as value ISO8601 (2014-10-09T14:15:49+07:00) or (2014-11-12T07:00:00Z)
     * @return int - Millisecond offset
     */
    public static int getTimeZoneOffset(String dateTime) {
        String strOffset = getTimezoneOffset(dateTime);
        if (strOffset != null && !strOffset.equals("Z")) {
            // Fixed positions rely on the sign-hh:mm form the regex matches: "+07:00" gives
            // operator "+", hour "07" from indexes 1..3 and minute "00" from 4..6, skipping the
            // colon at index 3.
            String operator = strOffset.substring(0, 1);
            String strHour = strOffset.substring(1, 3);
            String strMinute = strOffset.substring(4, 6);
            int intHour = Integer.valueOf(strHour);
            int intMinute = Integer.valueOf(strMinute);

            // Example: "-05:30" gives 5*3600000 + 30*60000 = 19800000, which the sign check below
            // turns into -19800000.
            int offsetMillis = (intHour * 60 * 60 * 1000) + (intMinute * 60 * 1000);
            if (!operator.equals("+")) {
                offsetMillis *= -1;
            }
            return offsetMillis;
        } else {
            // Reached both when the string ends in Z and when no offset is found (null), so both
            // count as UTC.
            return 0;
        }
    }

    /**
     * Returns the matched suffix unchanged, or null when the string ends in neither form, e.g. a
     * bare 2014-10-09T14:15:49.
     */
    public static String getTimezoneOffset(String dateTime) {
        // Trailing offset of the string: "+hh:mm", "-hh:mm" or "Z"
        String pattern = "(?:[+-]\\d{2}:\\d{2}|Z)$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(dateTime);
        if (m.find()) {
            return m.group();
        }
        return null;
    }

    /**
     * Prints the string's own wall-clock time in 24-hour form; e.g. 2014-11-12T07:00:00Z stays
     * 07:00 because Z gives offset 0.
     */
    public static String getTimeByZone(String dateTime) {

        int offset = getTimeZoneOffset(dateTime);

        // local time from string date time
        DateTime localTime = new DateTime(dateTime);
        localTime = localTime.withZone(DateTimeZone.forOffsetMillis(offset));

        DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
        String timeByZone = dtf.print(localTime);

        return timeByZone;
    }

    public static String getTimeByZone(String dateTime, boolean timeFormat12H) {
        // Null or empty input returns an empty string instead of reaching the parser.
        if (dateTime != null && dateTime.length() != 0) {
            int offset = getTimeZoneOffset(dateTime);
            String timeByZone = "";
            // local time from string date time
            DateTime localTime = new DateTime(dateTime);
            localTime = localTime.withZone(DateTimeZone.forOffsetMillis(offset));

            if (timeFormat12H) {
                // The 12-hour form keeps only the hour, e.g. 14:15 at +07:00 prints 2 PM; the
                // AM/PM text follows the default locale.
                DateTimeFormatter dtf = DateTimeFormat.forPattern("h a");
                timeByZone = dtf.print(localTime);
            } else {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
                timeByZone = dtf.print(localTime);
            }

            return timeByZone;
        } else {
            return "";
        }
    }

    /**
     * Same as getTimeByZone(String, boolean), except the 12-hour pattern keeps the minutes and
     * pads the hour, e.g. 02:15 PM.
     */
    public static String getTimeByZoneNew(String dateTime, boolean timeFormat12H) {
        if (dateTime != null && dateTime.length() != 0) {
            int offset = getTimeZoneOffset(dateTime);
            String timeByZone = "";
            // local time from string date time
            DateTime localTime = new DateTime(dateTime);
            localTime = localTime.withZone(DateTimeZone.forOffsetMillis(offset));

            if (timeFormat12H) {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("hh:mm a");
                timeByZone = dtf.print(localTime);
            } else {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
                timeByZone = dtf.print(localTime);
            }

            return timeByZone;
        } else {
            return "";
        }
    }
    /**
     * get current time with specifys zone
     * @param timeZoneOffset value offset of timezone in ms
     * @return string time with format HH:MM
     */
    public static String nowWithZone(int timeZoneOffset) {
        DateTime dateTime = DateTime.now();
        // Example: 25200000 ms gives the current time at UTC+7, regardless of the device zone.
        dateTime = dateTime.withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));
        //Print current time in format HH:MM
        DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
        String print = dtf.print(dateTime);

        return print;
    }

    /**
     * Get Day of week Ex : Mon, Tue
     */
    public static String getDayOfWeek(String dateTime) {
        // No offset shift here: the instant is shown in the default zone, so near midnight the
        // weekday can differ from the date written in the string.
        DateTime local = new DateTime(dateTime);
        DateTimeFormatter dtf = DateTimeFormat.forPattern("EEE");
        String print = dtf.print(local);

        return print;
    }

    /**
     * Get Numberic Date
     * @param context context
     * @param dateTime datetime formated with ISO8601 or RFC3339
     *                 Example: 2014-10-09T14:15:49+07:00
     *                 2001-12-02T15:00:00Z
     * @return Numeric date
     */
    public static String getNumbericDate(Context context, String dateTime) {
        return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_NUMERIC_DATE);
    }

    /**
     * Format date time as date
     * @param context  {@link Context}
     * @param dateTime string format of time
     * @return formatted date
     */
    public static String formatDateHour(Context context, String dateTime) {
        return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Format date time as time
     * @param context  {@link Context}
     * @param dateTime string format of time
     * @return formatted time
     */
    public static String formatTime(Context context, String dateTime) {
        return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * is Current date?
     * @return true/false
     */
    public static boolean isToday(String dateTime) {
        return DateUtils.isToday(new DateTime(dateTime));
    }

    public static String showDateTimeWeekday(Context context, String dateTime) {
        if (dateTime != null) {
            // The flags are OR-ed so that both the date and the weekday appear.
            return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
        } else {
            return "--";
        }
    }

    public static String showDayWeekday(Context context, String dateTime) {
        // A null string returns the placeholder "--" instead of being parsed.
        if (dateTime != null) {
            return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_SHOW_WEEKDAY);
        } else {
            return "--";
        }
    }


    public static String formatDateHour(String dateTime){
        // The pattern has no zone field, and parse reads only the leading text, so a trailing
        // offset is ignored. Parsing and formatting share the default zone, so
        // 2014-10-09T14:15:49+07:00 becomes 09 October, with the month name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMMM");
        try {
            String value  = outFormat.format(sdf.parse(dateTime));
            return value;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the stack trace is printed and the input string is returned
        // unchanged.
        return dateTime;
    }

    public static String formatDateHour(String dateTime,String dateFormat){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // dateFormat is any SimpleDateFormat pattern and is applied in the default locale and zone
        // to the date as written.
        SimpleDateFormat outFormat = new SimpleDateFormat(dateFormat);
        try {
            String value  = outFormat.format(sdf.parse(dateTime));
            return value;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Whether the date of the given string is the current date in its own timezone
     */
    public static boolean isCurrentDay(String dateTime){
        // The string supplies only its offset; the calendar holds the current instant in the zone
        // "GMT" plus that offset, e.g. GMT+07:00. For Z or a null offset the ID becomes GMTZ or
        // GMTnull, which TimeZone.getTimeZone does not recognise, so it falls back to GMT.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"+DateTimeUtils.getTimezoneOffset(dateTime)), Locale.getDefault());
        // Calendar.MONTH counts from 0, so 1 is added to get 1..12.
        int daymonth = calendar.get(Calendar.MONTH) + 1;
        int dayyear = calendar.get(Calendar.YEAR);
        int dayofmonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Builds today's date at that offset as yyyy-MM-dd so it can be compared as text with the
        // string's date part.
        String date = String.format("%02d", dayyear) + "-" +
                String.format("%02d", daymonth) + "-" +
                String.format("%02d", dayofmonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Equal text means the date written in the string is today at the string's own offset.
            if(date.equalsIgnoreCase(outFormat.format(sdf.parse(dateTime)))) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getFormattedDate(String dateTime,Context context){
        // As in isCurrentDay, only the offset is read from dateTime; the day and month come from
        // the current moment in that zone, e.g. 09 followed by the October string.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"+DateTimeUtils.getTimezoneOffset(dateTime)), Locale.getDefault());
        int daymonth = calendar.get(Calendar.MONTH) + 1;
        int dayofmonth = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format("%02d", dayofmonth) + " " + DateTimeUtils.getMonthName(daymonth, context);
    }

    public static String getTime(String dateTime){
        // Returns the current hour and minute at the string's offset in HH:mm form; the date-time
        // value itself is never parsed.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"+DateTimeUtils.getTimezoneOffset(dateTime)), Locale.getDefault());
        return String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
    }

    /**
     * Maps 1..12 to the month string resources; any other value, such as 0 or 13, returns an empty
     * string.
     */
    public static String getMonthName(int month,Context context) {
        String monthName = "";
        switch (month) {
            case 1:
                monthName = context.getString(R.string.January);
                break;
            case 2:
                monthName = context.getString(R.string.February);
                break;
            case 3:
                monthName = context.getString(R.string.March);
                break;
            case 4:
                monthName = context.getString(R.string.April);
                break;
            case 5:
                monthName = context.getString(R.string.May);
                break;
            case 6:
                monthName = context.getString(R.string.June);
                break;
            case 7:
                monthName = context.getString(R.string.July);
                break;
            case 8:
                monthName = context.getString(R.string.August);
                break;
            case 9:
                monthName = context.getString(R.string.September);
                break;
            case 10:
                monthName = context.getString(R.string.October);
                break;
            case 11:
                monthName = context.getString(R.string.November);
                break;
            case 12:
                monthName = context.getString(R.string.December);
                break;
        }
        return monthName;
    }


}
