/*
 * A started service that keeps an ongoing status-bar notification showing weather for the first
 * stored location, and launches a WeatherJob on command. onCreate injects AppDataManager,
 * registers this service as a change listener on its Realm, builds the notification and renders it
 * once. Every later change to that Realm renders it again through onChange. onStartCommand
 * dispatches on the "EXTRA_COMMAND" extra to start jobs for one page or for all pages, and
 * onDestroy removes the listener.
 */
package com.braratra.ido.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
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
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.LogUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class WeatherService extends Service implements RealmChangeListener {

    /**
     * Set by WeatherService_MembersInjector during the inject call in onCreate, and null before
     * it.
     */
    @Inject
    AppDataManager appDataManager;
    /**
     * A single RemoteViews reused for every render; it is the notification's content, so values
     * not overwritten in a render keep their earlier text.
     */
    private RemoteViews mRemoteView;
    private NotificationManager mNotificationManager;
    /**
     * Shared by notify and cancel, so each render replaces the same notification in place.
     */
    private static final int NOTIFICATION_ID = 1001;
    private Notification mNotification;
    /**
     * Page shown in the notification, replaced on each render by the first stored location's page
     * id.
     */
    private String pageId = "0";

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        appDataManager.getRealm().addChangeListener(this);
        mRemoteView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing);
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // handleShowOnGoing posts mNotification, so the notification has to be built before it.
        createNotification();
        handleShowOnGoing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the listener added in onCreate, so a destroyed service no longer renders.
        appDataManager.getRealm().removeChangeListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts a sticky service with a null intent, and in that case no command
        // runs.
        if(intent!= null){
            String cmd = intent.getStringExtra("EXTRA_COMMAND");
            switch(cmd){
                case "EXTRA_CMD_LOAD_PAGE":
                    loadPage(intent);
                    break;
                case "EXTRA_CMD_RELOAD_PAGE":
                    reloadPage(intent);
                    // falls through to refresh the notification
                case "EXTRA_CMD_HANDLE_ONGOING":
                    createNotification();
                    break;
                case "EXTRA_CMD_LOAD_ALL":
                    loadAll();
                    break;
                default:
                    break;
            }
        }
        // Asks the system to recreate the service after it is killed, redelivering no intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * One job per stored location; each reports under its own page id.
     */
    private void loadAll(){
        List<LocationWeatherMapping> locationWeatherMappingList = appDataManager.getLocations();
        if(locationWeatherMappingList!=null){
            for(LocationWeatherMapping mapping : locationWeatherMappingList){
                new WeatherJob(appDataManager,this,mapping.getPageId());
            }
        }
    }

    /**
     * Same job as loadPage; the difference is only in the switch, where the reload command also
     * reaches createNotification.
     */
    private void reloadPage(Intent intent){
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = "+pageID);
        if(pageID!=null && !TextUtils.isEmpty(pageID)){
            new WeatherJob(appDataManager, WeatherService.this, pageID);
        }
    }

    private void loadPage(Intent intent){
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = "+pageID);
        if(pageID!=null && !TextUtils.isEmpty(pageID)){
            new WeatherJob(appDataManager, WeatherService.this, pageID);
        }
    }

    /**
     * Builds only once: after the first call mNotification is non-null, so later calls, including
     * EXTRA_CMD_HANDLE_ONGOING, change nothing. On Android O and later the notification needs a
     * channel, and the id "123456" used for the channel must match the one given to the builder.
     */
    private void createNotification(){
        if (mNotification == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                String channelId = "123456";
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                channel.setDescription(description);
                mNotificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "123456")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.statusbar_icon)
                    .setContent(mRemoteView)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setNumber(100)
                    .setVibrate(new long[]{0L});

            mNotification = builder.build();
            // This assignment replaces every flag the builder set with ongoing plus no-clear, so
            // the user cannot swipe the notification away.
            mNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        }
    }

    @Override
    public void onChange(Object o) {
        handleShowOnGoing();
    }

    /**
     * Shows the first stored location; an empty page id falls back to "0". While the ongoing
     * setting is on, it fills the views and posts; otherwise it cancels. Temperatures are rounded
     * in the chosen unit, for example 23.6 °C gives "24 ". Any exception while filling the views
     * is caught, so the notification is still posted with whatever the views hold.
     */
    private void handleShowOnGoing() {
        setPageId();
        String pageID = pageId.length() == 0? "0": pageId;
        LocationWeatherMapping locationWeatherMapping = this.appDataManager.getLocationDataById(pageID);
        SettingMapping settingMapping = this.appDataManager.getSetting();
        if (settingMapping.getNotificationSetting().isOnGoing()) {
            if (locationWeatherMapping != null) {
                try {
                    // The zone itself is not shown; a non-null result only gates the
                    // current-temperature update.
                    DateTimeZone dateTimeZone = getCurrentTime(locationWeatherMapping,settingMapping);
                    LogUtils.LOG_VIEW("Update Widget");
                    if (dateTimeZone != null) {
                        if(locationWeatherMapping.getCurrentTemp() != null) {
                            mRemoteView.setTextViewText(R.id.current_temp, settingMapping.getUnitsSetting().isCDegreeUnit() ? Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitC()) + " " : Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitF()) + " ");
                        }
                    }
                    mRemoteView.setTextViewText(R.id.location, locationWeatherMapping.getPlace());
                    // The right-side icons are hidden on every render.
                    mRemoteView.setViewVisibility(R.id.right_side_icons, View.GONE);
                    if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0) != null) {
                        FullDayMapping fullDayMapping = locationWeatherMapping.getDays().get(0);
                        if (fullDayMapping != null) {
                            mRemoteView.setTextViewText(R.id.preciptation_pecent, this.getString(R.string.rain_label) + " " + locationWeatherMapping.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                            if (fullDayMapping.getMaxTemp() != null) {
                                mRemoteView.setTextViewText(R.id.temp_max, settingMapping.getUnitsSetting().isCDegreeUnit() ? Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + " "  : Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + " ");
                            }
                            if (fullDayMapping.getMinTemp() != null) {
                                mRemoteView.setTextViewText(R.id.temp_min, settingMapping.getUnitsSetting().isCDegreeUnit()? Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) + " " : Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF())+ " ");
                            }
                        }
                    }
                    mRemoteView.setTextViewText(R.id.current_condition, WeatherUtils.getWeatherText(locationWeatherMapping.getCurrentWeatherIcon(), getApplicationContext()));
                    mRemoteView.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(this, locationWeatherMapping.getCurrentWeatherIcon(), false));
                } catch (Exception e) {
                    LogUtils.LOG_VIEW("Show OnGoing " + e.getMessage());
                }
            }
            // Posted even when no stored entry exists, showing whatever the reused views already
            // hold.
            mNotificationManager.notify(NOTIFICATION_ID, this.mNotification);
        } else {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Derives a fixed-offset zone from the first day's epoch date; returns null when there are no
     * days or no epoch date.
     */
    private DateTimeZone getCurrentTime(LocationWeatherMapping locationWeatherMapping,SettingMapping settingMapping) {
        if (locationWeatherMapping != null && locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getEpochDate() != null) {
            return DateTimeZone.forOffsetMillis(DateTimeUtils.getTimeZoneOffset(locationWeatherMapping.getDays().get(0).getEpochDate()));
        }
        return null;
    }

    /**
     * Keeps the previous value, initially "0", when the list is empty.
     */
    public void setPageId() {
        List<LocationWeatherMapping> data = appDataManager.getLocations();
        if (data.size() > 0) {
            pageId = data.get(0).getPageId();
        }
    }
}
