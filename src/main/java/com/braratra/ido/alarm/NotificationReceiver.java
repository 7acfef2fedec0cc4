/*
 * Keeps an ongoing status-bar notification that shows the first saved location's weather. On
 * BOOT_COMPLETED it registers a repeating alarm that sends this receiver a broadcast with an
 * action. Each such broadcast, when the ongoing setting is on, builds the notification once around
 * a RemoteViews layout. It then fills that layout from AppDataManager and posts it. onReceive sets
 * mRemoteView and mNotificationManager first, because createNotification and handleShowOnGoing
 * both read them.
 */
package com.braratra.ido.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.AppConstants;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.LogUtils;
import com.braratra.ido.utils.WeatherUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class NotificationReceiver extends BroadcastReceiver {
    private NotificationManager mNotificationManager;
    /**
     * The layout the notification displays. handleShowOnGoing edits it in place before each
     * notify.
     */
    private RemoteViews mRemoteView;
    /**
     * A fixed id, so each post replaces the same notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1001;
    private Notification mNotification;
    /**
     * Holds the first location's page id. It stays "0" when no locations are saved.
     */
    private String pageId = "0";
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        ApplicationImpl app = (ApplicationImpl) context.getApplicationContext();
        app.getComponent().inject(this);
        // Broadcasts with no action do nothing here.
        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
                setNotification(context);
                return;
            }
            SettingMapping setting = appDataManager.getSetting();
            // A new layout is inflated for each broadcast, before either method below reads it.
            mRemoteView = new RemoteViews(context.getPackageName(), R.layout.layout_remote_ongoing);
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //                OnGoing Notification
            if (setting.getNotificationSetting().isOnGoing()) {
                // The order matters: createNotification attaches mRemoteView to the notification,
                // and handleShowOnGoing then writes into that same layout and posts it.
                createNotification(context);
                handleShowOnGoing(context);
            }
        }
    }

    private void setNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The action is required because onReceive ignores broadcasts without one. Request code 0
        // with FLAG_UPDATE_CURRENT means a later boot replaces this alarm instead of adding a
        // second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationReceiver.class).setAction(AppConstants.BROAD_CAST_NOTIFICATION), PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm starts now and repeats about every 32 minutes (32 × 60 × 1000 = 1,920,000 ms).
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 32 * 60 * 1000, pendingIntent);
        Log.e("APP", "Start Alamrm");
    }

    private void createNotification(Context context) {
        // The notification is built only once per receiver instance. Later calls reuse it, and
        // only the RemoteViews content changes.
        if (mNotification == null) {
            Intent intentNC = new Intent(context, MainActivity.class);
            intentNC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntentNC = PendingIntent.getActivity(context, 0, intentNC, 0);
            String notificationChannelDescription = context.getString(R.string.app_name);
            String notificationChannelName = context.getString(R.string.app_name);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This id matches the one the builder uses below, so on O and later the
                // notification goes into the channel created here.
                String CHANNEL_ID = "123456";
                NotificationChannel notification_channel_1 = new NotificationChannel(CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notification_channel_1.setDescription(notificationChannelDescription);
                mNotificationManager.createNotificationChannel(notification_channel_1);
            }
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "123456");
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.statusbar_icon);
            // The notification shows mRemoteView as its custom content, which is why edits to that
            // object appear on the next notify.
            builder.setContent(mRemoteView);
            builder.setContentIntent(pendingIntentNC);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setNumber(100);
            builder.setVibrate(new long[]{0L});
            this.mNotification = builder.build();
            // This assignment replaces whatever flags the builder set with only these two. That
            // keeps the notification ongoing and out of clear-all.
            this.mNotification.flags = (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR);
        }
    }

    private void handleShowOnGoing(Context context) {
        LocationWeatherMapping data;
        setPageId();
        // An empty page id falls back to "0", the same value the field starts with.
        String id = pageId.length() == 0 ? "0" : pageId;
        data = appDataManager.getLocationDataById(id);
        SettingMapping setting = appDataManager.getSetting();
        // The ongoing setting is read again here. When it is off, the notification is cancelled
        // instead of posted.
        boolean isValid = setting.getNotificationSetting().isOnGoing();
        if (isValid) {
            if (null != data) {
                try {
                    DateTimeZone timeZone = getCurrentTime(data, setting);
                    LogUtils.LOG_VIEW("Update Widget");
                    // The current temperature is written only when the first day has an epoch
                    // date, because getCurrentTime returns null otherwise.
                    if (timeZone != null) {
                        if (data.getCurrentTemp() != null) {
                            // The temperature is rounded to whole degrees in the chosen unit and
                            // followed by a space. For example, 21.6 °C shows as "22 ".
                            mRemoteView.setTextViewText(R.id.current_temp, setting.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getCurrentTemp().getValueUnitC()) + " " : Math.round(data.getCurrentTemp().getValueUnitF()) + " ");
                        }
                    }
                    mRemoteView.setTextViewText(R.id.location, data.getPlace());
                    mRemoteView.setViewVisibility(R.id.right_side_icons, View.GONE);

                    //Get Day Index
                    if (data.getDays() != null && data.getDays().size() > 0) {
                        if (data.getDays().get(0) != null) {
                            FullDayMapping firstDay = data.getDays().get(0);
                            if (firstDay != null) {
                                // Shows the rain label, a space, the first day's precipitation
                                // probability and a percent sign.
                                mRemoteView.setTextViewText(R.id.preciptation_pecent, context.getString(R.string.rain_label) + " " + data.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                                if (firstDay.getMaxTemp() != null) {
                                    mRemoteView.setTextViewText(R.id.temp_max, setting.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC()) + " " : Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF()) + " ");
                                }
                                if (firstDay.getMinTemp() != null) {
                                    mRemoteView.setTextViewText(R.id.temp_min, setting.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getDays().get(0).getMinTemp().getValueUnitC()) + " " : Math.round(data.getDays().get(0).getMinTemp().getValueUnitF()) + " ");
                                }
                            }
                        }
                    }
                    mRemoteView.setTextViewText(R.id.current_condition, WeatherUtils.getWeatherText(data.getCurrentWeatherIcon(), context));
                    mRemoteView.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(context, data.getCurrentWeatherIcon(), false));
                } catch (Exception e) {
                    LogUtils.LOG_VIEW("Show OnGoing " + e.getMessage());
                }
            }
            // The notification is posted even when data is null; the layout then keeps its
            // inflated defaults.
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        } else {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private DateTimeZone getCurrentTime(LocationWeatherMapping data, SettingMapping setting) {
        if (data != null && data.getDays() != null && data.getDays().size() > 0) {
            if (data.getDays().size() > 0 && data.getDays().get(0).getEpochDate() != null) {
                // Builds a fixed-offset zone from the millisecond offset that
                // DateTimeUtils.getTimeZoneOffset gives for the first day's epoch date. It returns
                // null when there are no days or no epoch date.
                return DateTimeZone.forOffsetMillis(DateTimeUtils.getTimeZoneOffset((data.getDays().get(0).getEpochDate())));
            }
        }
        return null;
    }

    /**
     * Copies the first saved location's page id. With an empty list, pageId keeps its previous
     * value.
     */
    public void setPageId() {
        List<LocationWeatherMapping> locationAll = appDataManager.getLocations();
        if (locationAll.size() > 0) {
            pageId = locationAll.get(0).getPageId();
        }
    }
}
