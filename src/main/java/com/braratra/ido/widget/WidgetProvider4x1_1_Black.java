/*
 * Draws a home-screen weather widget on a dark layout for each widget id: onUpdate gives every id
 * its own instance, which reads that id's preference file, looks up the stored place's weather
 * through AppDataManager and pushes a full update. A Realm change listener and a timer keep each
 * drawn widget current. The static drawing map links each id to the instance holding them, so
 * onDeleted and the next onUpdate can stop the old ones. Any Realm change cancels the timer and
 * redraws, which starts a new timer over the fresh data.
 */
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

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProvider4x1_1_Black extends AppWidgetProvider implements RealmChangeListener {

    private Context mContext;
    private Timer timer;
    // Android hands each broadcast to a new instance. The instance that last drew each widget is
    // kept here, so that the next update and onDeleted reach its listener and timer.
    private static final Map<Integer, WidgetProvider4x1_1_Black> drawing = new HashMap<>();
    private RemoteViews remoteViews;
    private ComponentName componentName;

    private SharedPreferences preferences;
    /**
     * Holds the single id this instance draws, set in onUpdate before any preference key is built
     * from it.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private String placeName, pageId = "0";

    private int widgetColor;
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // All keys and updates below use this one id; for id 7 the file is "7JSONUL" and the color
        // key "7widgetOpacity". Each other id is drawn by an instance of its own.
        for (int i = 1; i < appWidgetIds.length; i++)
            new WidgetProvider4x1_1_Black().onUpdate(context, appWidgetManager, new int[]{appWidgetIds[i]});
        appWidgetId = appWidgetIds[0];
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);

        // The timer builds its views from this same layout, so its partial updates match the full
        // one.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1);
        componentName = new ComponentName(context, WidgetProvider4x1_1_Black.class);

        // The instance that drew this widget before stops, as on deletion, and this one is
        // registered so each Realm change rebuilds the widget through onChange.
        onDeleted(context, new int[]{appWidgetId});
        // Must come after the onDeleted call, which removes the map entry for this id and would
        // otherwise drop this instance.
        drawing.put(appWidgetId, this);
        appDataManager.getRealm().addChangeListener(this);

        // Set before updateWidget, because both updateWidget and the timer read the context from
        // this field.
        mContext = context;
        // The click action is added before updateWidget so that it is carried by the full update
        // pushed at its end.
        remoteViews.setOnClickPendingIntent(R.id.parentView, PendingIntent.getActivity(mContext, 0, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Android delivers this to a new instance, so the listener and timer to stop are those of
        // the instance that drew each widget.
        for (int id : appWidgetIds) {
            // Null when no instance has drawn this id yet, as on its first update, and then there
            // is nothing to stop.
            WidgetProvider4x1_1_Black widget = drawing.remove(id);
            if (widget != null && widget.appDataManager.getRealm() != null)
                widget.appDataManager.getRealm().removeChangeListener(widget);
            if (widget != null && widget.timer != null) {
                widget.timer.cancel();
                widget.timer = null;
            }
        }
    }

    /**
     * Timers and listeners are stopped per widget in onDeleted, not here.
     */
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
        // Cancelling first lets updateWidget start a new timer, since the old one keeps the data
        // read before this change.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        updateWidget();
    }

    private void updateWidget() {

        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");

        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity", -1);

        // An empty stored id falls back to "0", the same id used when none is stored.
        LocationWeatherMapping data = appDataManager.getLocationDataById(pageId.length() != 0 ? pageId : "0");
        SettingMapping setting = appDataManager.getSetting();

        // With no data or no days nothing is drawn and no timer is started.
        if (data != null) {
            if (data.getDays() != null && data.getDays().size() > 0) {
                String currentDate = DateTimeUtils.getFormattedDate(data.getDays().get(0).getEpochDate(), mContext);
                DateTimeUtils.getTime(data.getDays().get(0).getEpochDate());
                remoteViews.setTextViewText(R.id.current_date, currentDate);
                boolean isCDegreeUnit = setting.getUnitsSetting().isCDegreeUnit();

                if (data.getCurrentTemp() != null) {
                    // The temperature is rounded to a whole degree in the chosen unit, so 21.6
                    // shows as "22°".
                    String currentTemp = isCDegreeUnit ? Math.round(data.getCurrentTemp().getValueUnitC()) + "°" : Math.round(data.getCurrentTemp().getValueUnitF()) + "°";
                    remoteViews.setTextViewText(R.id.current_temp, currentTemp);
                }
                if (mContext != null) {
                    remoteViews.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
                }

                if (placeName.length() > 0)
                    remoteViews.setTextViewText(R.id.max_min_temp_day, placeName);

                // -1 is the default when no color is stored, and in that case the layout
                // background is kept.
                if (widgetColor != -1)
                    remoteViews.setInt(R.id.parentView, "setBackgroundColor", widgetColor);

                // The first tick comes 5 s after this, then one every 10 s; each tick reads the
                // data captured here until onChange replaces the timer.
                if (timer == null) {
                    timer = new Timer();
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Fresh views each tick, merged into the widget's, so actions do not
                            // pile up over the hours and updateWidget's views stay on the main
                            // thread.
                            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_4x1_1);
                            // Read on every tick, so a change to this widget's setting shows
                            // within 10 s without a redraw; it defaults to false.
                            boolean localTimeEnabled = preferences.getBoolean(appWidgetId + "LocalTimeEnabled", false);


                            // When true the time of day 0's epoch replaces the clock view;
                            // otherwise the clock view is shown and the text is hidden.
                            if (localTimeEnabled) {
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
                            // The partial update merges these views into the widget's current ones
                            // instead of replacing them.
                            AppWidgetManager.getInstance(mContext).partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        }
                    }, 5000, 10000);
                }
                // This full update carries the click action, date, temperature, icon, place name
                // and color set above.
                AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
            }

        }
    }
}
