/*
 * IntentService that posts one notification per intent it handles. It reads the KEY_TYPE integer,
 * builds a tap intent that brings MainActivity to the front, and shows a notification whose text
 * and id both come from that integer. IntentService runs onHandleIntent on a worker thread and
 * handles one intent at a time.
 */
package com.braratra.ido.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.braratra.ido.R;
import com.braratra.ido.ui.main.MainActivity;

public class DailyScheduleService extends IntentService {

    private static final int TIME_VIBRATE = 1000;

    public DailyScheduleService(String name) {
        super(name);
    }

    /**
     * The system creates services through a public no-argument constructor, so this one is
     * required; it names the worker thread after the class.
     */
    public DailyScheduleService() {
        super(DailyScheduleService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Defaults to 0 if the extra is absent. Because it is also the notification id, a repeated
        // index replaces the earlier notification.
        int index = intent.getIntExtra("KEY_TYPE", 0);
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the current time in milliseconds cast to int, keeping its low 32
        // bits, so successive notifications usually get distinct pending intents instead of
        // FLAG_UPDATE_CURRENT overwriting a shared one.
        PendingIntent pending = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setDefaults(DEFAULT_SOUND) comes after setSound(null), so the default sound flag is
        // still applied. The vibrate pattern alternates wait and vibrate times in milliseconds:
        // wait 1000, vibrate 1000, wait 1000, vibrate 1000, wait 1000.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("index = " + index)
                .setSound(null)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setPriority(6)
                .setVibrate(new long[]{TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE, TIME_VIBRATE})
                .setContentIntent(pending);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(index, builder.build());
    }
}
