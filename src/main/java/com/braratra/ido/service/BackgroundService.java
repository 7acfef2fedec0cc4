/*
 * JobIntentService that refreshes weather pages in the background. Callers queue an Intent through
 * enqueueWork; onHandleWork then injects AppDataManager from the application's component and
 * dispatches on the EXTRA_COMMAND string to load one page, reload one page, or load every stored
 * location. Each branch creates a WeatherJob from the data manager, this service and a page id,
 * and that job does the actual work.
 */
package com.braratra.ido.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class BackgroundService extends JobIntentService {

    @Inject
    AppDataManager appDataManager;

    public static void enqueueWork(Context context, Intent work) {
        // Every caller uses JOB_ID 1, so all queued work goes to this one service job.
        enqueueWork(context, BackgroundService.class, JOB_ID, work);
    }

    public static final int JOB_ID = 1;

    private RemoteViews mRemoteView;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private static final int NOTIFICATION_ID = 1001;
    private String pageId = "0";

    public BackgroundService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        ApplicationImpl application = (ApplicationImpl) getApplication();
        // Injection must come before the switch, because every branch reads appDataManager.
        application.getComponent().inject(this);

        if (intent != null) {
            // The intent must carry EXTRA_COMMAND: switching on a null String throws
            // NullPointerException, and an unknown command matches no case and does nothing.
            switch (intent.getStringExtra("EXTRA_COMMAND")) {
                case "EXTRA_CMD_LOAD_PAGE":
                    loadPage(intent);
                    break;
                case "EXTRA_CMD_LOAD_ALL":
                    loadAll();
                    break;
                case "EXTRA_CMD_RELOAD_PAGE":
                    reloadPage(intent);
                    break;
            }
        }
    }

    /**
     * Builds a fixed-offset zone from the first day's epoch date using
     * DateTimeUtils.getTimeZoneOffset; it returns null when there is no mapping, no day list, an
     * empty list, or no epoch date.
     */
    private DateTimeZone getCurrentTime(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping != null
                && weatherMapping.getDays() != null
                && weatherMapping.getDays().size() > 0
                && weatherMapping.getDays().size() > 0
                && weatherMapping.getDays().get(0).getEpochDate() != null) {
            int timeInMilli = DateTimeUtils.getTimeZoneOffset(weatherMapping.getDays().get(0).getEpochDate());
            return DateTimeZone.forOffsetMillis(timeInMilli);
        }
        return null;
    }

    private void reloadPage(Intent intent) {
        String page = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + page);
        // TextUtils.isEmpty also covers null, so a missing or empty page id returns before any job
        // is created.
        if (page == null || TextUtils.isEmpty(page)) return;
        new WeatherJob(appDataManager, BackgroundService.this, page);
    }

    private void loadPage(Intent intent) {
        String page = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + page);
        if (page == null || TextUtils.isEmpty(page)) return;
        // This builds the same WeatherJob as reloadPage; the two differ only in the command string
        // that selects them.
        new WeatherJob(appDataManager, BackgroundService.this, page);
    }

    private void loadAll() {
        // A null list does nothing; otherwise each stored location gets its own WeatherJob keyed
        // by its page id, created one after another.
        List<LocationWeatherMapping> locationWeatherMappings = appDataManager.getLocations();
        if (locationWeatherMappings != null) {
            for (LocationWeatherMapping mapping : locationWeatherMappings) {
                new WeatherJob(appDataManager, BackgroundService.this, mapping.getPageId());
            }
        }
    }
}
