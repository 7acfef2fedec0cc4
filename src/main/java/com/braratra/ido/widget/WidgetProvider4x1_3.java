/*
 * Draws a home-screen widget that shows six days of forecast for one saved place, and redraws it
 * whenever the app's Realm database changes. On each onUpdate, one instance per widget id injects
 * its data manager, opens that widget's own preferences, and registers itself as a Realm change
 * listener. The static map records which instance owns each widget, so that a later update or
 * deletion can unregister that instance's listener. updateWidget reads the saved place, name and
 * colour, fills the views from that place's first six days and pushes them to the widget.
 */
package com.braratra.ido.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.LogUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Each instance acts as a receiver for the system and also as a Realm listener that can outlive
 * the broadcast that created it.
 */
public class WidgetProvider4x1_3 extends AppWidgetProvider implements RealmChangeListener {

    /**
     * Built in onUpdate and then reused by every later onChange redraw of the same instance, so
     * text and images set by earlier redraws remain until they are overwritten.
     */
    private RemoteViews remoteViews;
    /**
     * Re-read from preferences at the start of every updateWidget, so this starting value only
     * lasts until the first draw.
     */
    private String pageId = "0";
    private Context mContext;
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    // Android hands each broadcast to a new instance. The instance that last drew each widget is
    // kept here, so that the next update and onDeleted reach its listener.
    private static final Map<Integer, WidgetProvider4x1_3> drawing = new HashMap<>();
    private ComponentName componentName;

    @Inject
    AppDataManager appDataManager;

    private SharedPreferences preferences;
    private String placeName;
    private int widgetColor;

    /**
     * The system calls this for every broadcast, and the loop in onUpdate calls it once for each
     * extra widget id.
     */
    public WidgetProvider4x1_3() {
        super();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Injection fills appDataManager, which stays null until this call and is used by every
        // later step.
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);

        // A fresh view set for each update, so values left over from an earlier instance never
        // carry over.
        remoteViews = new RemoteViews(
                context.getPackageName(),
                R.layout.widget_4x1_3_light
        );

        // This instance draws the first id in the batch, and appWidgetId and the fields set after
        // it are what later onChange redraws use. Each other id is drawn by an instance of its own.
        for (int i = 1; i < appWidgetIds.length; i++)
            new WidgetProvider4x1_3().onUpdate(context, appWidgetManager, new int[]{appWidgetIds[i]});
        appWidgetId = appWidgetIds[0];
        // Each widget has its own preferences file, named from its id. The keys inside that file
        // carry the id as well.
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);

        componentName = new ComponentName(context, WidgetProvider4x1_3.class);

        // The instance that drew this widget before stops listening, as on deletion. This listener
        // stays registered until the widget's next update or onDeleted, so Realm changes keep
        // redrawing this instance after onUpdate returns.
        onDeleted(context, new int[]{appWidgetId});
        // Recording this instance after the onDeleted call matters. Done in the other order,
        // onDeleted would take this instance back out of the map, and its listener could never be
        // removed later.
        drawing.put(appWidgetId, this);
        appDataManager.getRealm().addChangeListener(this);
        // Must be set before updateWidget, which uses it for icons and the manager lookup, both
        // now and in later onChange calls.
        this.mContext = context;
        PendingIntent pendingIntent;
        Intent configIntent = new Intent(mContext, MainActivity.class);

        // Request code 0 with the same intent gives every widget of this provider an equal
        // PendingIntent. A tap anywhere on parentView opens MainActivity.
        pendingIntent = PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.parentView, pendingIntent);

        // Called last, so the click intent is already set on the views it pushes.
        updateWidget();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // The system delivers onDeleted to a receiver instance that never ran onUpdate, so the
        // listener to remove is the instance that drew each widget.
        for (int id : appWidgetIds) {
            // Returns null for an id that no instance has drawn since the process started, and
            // then nothing is unregistered.
            WidgetProvider4x1_3 widget = drawing.remove(id);
            if (widget != null) {
                if (widget.appDataManager.getRealm() != null) {
                    widget.appDataManager.getRealm().removeChangeListener(widget);
                }
            }
        }
    }


    /**
     * The defaults are: place "0", empty name, and no background colour override.
     */
    private void updateWidget() {
        // If the saved place id is empty, the lookup at 122 still falls back to place "0".
        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");
        // The default of -1 is never applied, because the background is only set when this key
        // exists (see 214).
        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity", -1);

        // When no data is stored for the place, the method returns without pushing anything, so
        // the widget keeps what it last showed.
        LocationWeatherMapping weatherModel = appDataManager.getLocationDataById((pageId.length() != 0) ? pageId : "0");

        // The unit is read again on every redraw, so the next Realm change shows the current unit
        // setting.
        boolean isCelsius = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();

        if (weatherModel != null) {
            // The list must hold at least six days for indices 0 to 5. With five or fewer, nothing
            // is drawn or pushed.
            if (weatherModel.getDays() != null && weatherModel.getDays().size() > 5) {
                try {
                    // A missing temperature is shown as "--". For example, a null minimum with a
                    // 21.6 maximum in Celsius gives "22°/--".
                    String maxTemp = "--";
                    String minTemp = "--";
                    if (weatherModel.getDays().get(0).getMaxTemp() != null) {
                        // The value is rounded to the nearest whole number before the degree sign
                        // is added, so 21.6 becomes "22°" and 21.4 becomes "21°".
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(0).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(0).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(0).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(0).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(0).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    // The day's epoch date is formatted with the "dd MMM" pattern. The same
                    // pattern is used for all six slots.
                    remoteViews.setTextViewText(R.id.dOfw_value_1, DateTimeUtils.formatDateHour(weatherModel.getDays().get(0).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_1, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(0).getDay().getIcon(), false));

                    // The placeholders are reset for each day, so a missing value never shows the
                    // previous day's number.
                    maxTemp = "--";
                    minTemp = "--";
                    if (weatherModel.getDays().get(1).getMaxTemp() != null) {
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(1).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(1).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(1).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(1).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(1).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    remoteViews.setTextViewText(R.id.dOfw_value_2, DateTimeUtils.formatDateHour(weatherModel.getDays().get(1).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_2, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(1).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (weatherModel.getDays().get(2).getMaxTemp() != null) {
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(2).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(2).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(2).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(2).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(2).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    remoteViews.setTextViewText(R.id.dOfw_value_3, DateTimeUtils.formatDateHour(weatherModel.getDays().get(2).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_3, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(2).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (weatherModel.getDays().get(3).getMaxTemp() != null) {
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(3).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(3).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(3).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(3).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(3).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    remoteViews.setTextViewText(R.id.dOfw_value_4, DateTimeUtils.formatDateHour(weatherModel.getDays().get(3).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_4, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(3).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (weatherModel.getDays().get(4).getMaxTemp() != null) {
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(4).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(4).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(4).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(4).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(4).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    remoteViews.setTextViewText(R.id.dOfw_value_5, DateTimeUtils.formatDateHour(weatherModel.getDays().get(4).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_5, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(4).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (weatherModel.getDays().get(5).getMaxTemp() != null) {
                        maxTemp = isCelsius ? Math.round(weatherModel.getDays().get(5).getMaxTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(5).getMaxTemp().getValueUnitF()) + "\u00b0";
                    }

                    if (weatherModel.getDays().get(5).getMinTemp() != null) {
                        minTemp = isCelsius ? Math.round(weatherModel.getDays().get(5).getMinTemp().getValueUnitC()) + "\u00b0" : Math.round(weatherModel.getDays().get(5).getMinTemp().getValueUnitF()) + "\u00b0";
                    }

                    remoteViews.setTextViewText(R.id.dOfw_value_6, DateTimeUtils.formatDateHour(weatherModel.getDays().get(5).getEpochDate(), "dd MMM"));
                    remoteViews.setTextViewText(R.id.dOfm_value_6, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, weatherModel.getDays().get(5).getDay().getIcon(), false));

                    // With no saved colour the layout's own background stays.
                    if (preferences.contains(appWidgetId + "widgetOpacity")) {
                        remoteViews.setInt(R.id.parentView, "setBackgroundColor", widgetColor);
                    }
                } catch (Exception exception) {
                    LogUtils.LOG_VIEW("Widggetr " + exception.getMessage());
                }

                // Runs whenever the day list holds six or more entries, whether or not the try
                // block finished.
                AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    @Override
    public void onChange(Object element) {
        // Any change anywhere in the Realm triggers a full redraw. It uses the id, preferences and
        // context that were stored by this instance's last onUpdate.
        updateWidget();
    }
}
