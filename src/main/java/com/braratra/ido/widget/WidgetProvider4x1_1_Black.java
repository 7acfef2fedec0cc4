package com.braratra.ido.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProvider4x1_1_Black extends AppWidgetProvider implements RealmChangeListener {

    private Context mContext;
    private Timer timer;
    private RemoteViews remoteViews;
    private ComponentName componentName;

    private SharedPreferences preferences;
    private int appWidgetId = 0;
    private String placeName, pageId = "0";

    private int widgetColor;
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // All keys and updates below use this one id; for id 7 the file is "7JSONUL" and the color
        // key "7widgetOpacity".
        appWidgetId = appWidgetIds[0];
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1);
        componentName = new ComponentName(context, WidgetProvider4x1_1_Black.class);

        // Registers this instance so each Realm change rebuilds the widget through onChange.
        appDataManager.getRealm().addChangeListener(this);

        mContext = context;
        // The whole widget root opens MainActivity; FLAG_UPDATE_CURRENT replaces extras of an
        // existing PendingIntent with request code 0.
        remoteViews.setOnClickPendingIntent(R.id.parentView, PendingIntent.getActivity(mContext, 0, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // appDataManager is only injected in onUpdate, so it may be null here.
        if (appDataManager != null && appDataManager.getRealm() != null)
            appDataManager.getRealm().removeChangeListener(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object o) {
        // Cancelling and nulling lets updateWidget schedule a new task bound to the reloaded data
        // instead of the old captured one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        updateWidget();
    }

    private void updateWidget() {

        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");

        // -1 means unset and leaves the layout background; opaque white also reads as -1 and is
        // never applied.
        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity", -1);

        // An empty stored id is replaced by "0".
        LocationWeatherMapping data = appDataManager.getLocationDataById(pageId.length() != 0 ? pageId : "0");
        SettingMapping setting = appDataManager.getSetting();

        if (data != null) {
            // With no day data nothing is pushed and the previous views remain.
            if (data.getDays() != null && data.getDays().size() > 0) {
                String currentDate = DateTimeUtils.getFormattedDate(data.getDays().get(0).getEpochDate(), mContext);
                DateTimeUtils.getTime(data.getDays().get(0).getEpochDate());
                remoteViews.setTextViewText(R.id.current_date, currentDate);
                boolean isCDegreeUnit = setting.getUnitsSetting().isCDegreeUnit();

                if (data.getCurrentTemp() != null) {
                    // Half values round up: 21.5 becomes "22°", -0.5 becomes "0°".
                    String max = isCDegreeUnit ? Math.round(data.getCurrentTemp().getValueUnitC()) + "°" : Math.round(data.getCurrentTemp().getValueUnitF()) + "°";
                    remoteViews.setTextViewText(R.id.current_temp, max);
                }
                if (mContext != null) {
                    remoteViews.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
                }

                if (placeName.length() > 0)
                    remoteViews.setTextViewText(R.id.max_min_temp_day, placeName);

                if (widgetColor != -1)
                    remoteViews.setInt(R.id.parentView, "setBackgroundColor", widgetColor);

                // Only one timer exists per instance; it first fires after 5 s, then every 10 s,
                // off the main thread.
                if (timer == null) {
                    timer = new Timer();
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            boolean localTimeEnabled = preferences.getBoolean(appWidgetId + "LocalTimeEnabled", false);


                            if (localTimeEnabled) {
                                // The task keeps the data captured when it was scheduled until
                                // onChange replaces it.
                                String currentTime = DateTimeUtils.getTime(data.getDays().get(0).getEpochDate());
                                remoteViews.setTextViewText(R.id.current_time, currentTime);
                                remoteViews.setViewVisibility(R.id.clockView, View.GONE);
                                remoteViews.setViewVisibility(R.id.current_time, View.VISIBLE);
                            } else {
                                remoteViews.setViewVisibility(R.id.clockView, View.VISIBLE);
                                remoteViews.setViewVisibility(R.id.current_time, View.GONE);
                            }

                            String currentDate = DateTimeUtils.getFormattedDate(data.getDays().get(0).getEpochDate(), mContext);
                            remoteViews.setTextViewText(R.id.current_date, currentDate);
                            AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
                        }
                    }, 5000, 10000);
                }
                // Immediate push, so the widget does not wait for the first tick.
                AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
            }

        }
    }
}
