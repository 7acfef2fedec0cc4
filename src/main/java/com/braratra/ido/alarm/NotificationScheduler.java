/*
 * Schedules, cancels and shows the daily reminder. setReminder enables the given receiver class
 * and sets a daily inexact alarm that broadcasts to it. cancelReminder disables that receiver and
 * removes the alarm, and showNotification builds and posts the reminder notification. All three
 * use request code 100, so the two scheduling methods build matching PendingIntents for one class,
 * and each new notification replaces the one before.
 */
package com.braratra.ido.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.braratra.ido.R;

import java.util.Calendar;

public class NotificationScheduler {
    private final static String TAG = NotificationScheduler.class.getSimpleName();
    private RemoteViews mRemoteView;

    /**
     * Used as the alarm request code, the notification's PendingIntent request code and the
     * notification id.
     */
    private static final int DAILY_REMINDER_REQUEST_CODE = 100;

    /**
     * Picks the next occurrence of hour:min:00. For example, at 18:30 a request for 8:00 moves to
     * 08:00 tomorrow, while a request for 19:15 stays today.
     */
    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.set(Calendar.HOUR_OF_DAY, hour);
        setcalendar.set(Calendar.MINUTE, min);
        setcalendar.set(Calendar.SECOND, 0);

        // Clears any earlier reminder first. Because that also disables the receiver, the receiver
        // is enabled again below before the new alarm is set.
        cancelReminder(context, cls);
        if (setcalendar.before(calendar))
            setcalendar.add(Calendar.DATE, 1);
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Intent intent1 = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Repeats about once a day from the chosen start. The same request code with
        // FLAG_UPDATE_CURRENT makes this replace, not add to, an earlier alarm for the class.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }


    public static void cancelReminder(Context context, Class<?> cls) {
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // A disabled component receives no broadcasts, and DONT_KILL_APP keeps the app's process
        // alive during the change.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An equal PendingIntent is rebuilt so AlarmManager can match and remove the alarm.
        // Cancelling the PendingIntent afterwards invalidates it as well.
        am.cancel(pendingIntent);
        pendingIntent.cancel();

    }

    static void showNotification(Context context, Class<?> cls,
                                 String title, String content) {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for cls, so back navigation from the opened screen
        // goes through them.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "1" is created on O and later with low importance.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "1", importance);
            notificationChannel.setDescription("Job demo job");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Auto-cancel removes the notification when it is tapped, and the sound is set to none.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content).setAutoCancel(true)
                .setChannelId(channelId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSound(null)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 100 means a new reminder replaces one that is still showing.
        manager.notify(DAILY_REMINDER_REQUEST_CODE, notification);
    }
}
