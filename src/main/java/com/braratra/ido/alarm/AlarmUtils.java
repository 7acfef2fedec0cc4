/*
 * Schedules ten exact wake-up alarms that each start DailyScheduleService. Each alarm's
 * PendingIntent is kept apart by a request code taken from the static INDEX counter.
 */
package com.braratra.ido.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.braratra.ido.service.DailyScheduleService;

import java.util.Calendar;

public class AlarmUtils {

    /**
     * The counter is shared across calls: the first create uses codes 1 to 10 and a second call
     * uses 11 to 20, so earlier alarms are kept rather than replaced.
     */
    private static int INDEX = 1;

    public static void create(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent serviceIntent = new Intent(context, DailyScheduleService.class);
        for (int i = 0; i < 10; ++i) {
            serviceIntent.putExtra("KEY_TYPE", INDEX);
            PendingIntent pendingIntent = PendingIntent.getService(context, INDEX, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            ++INDEX;
            Calendar calendar = Calendar.getInstance();
            // The minute offset is the counter after its increment. On the first call, KEY_TYPE 1
            // fires about 2 minutes out and KEY_TYPE 10 about 11 minutes out.
            calendar.add(Calendar.MINUTE, INDEX);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

}
