/*
 * Draws a six-day forecast into a home-screen widget and redraws it whenever the app's Realm
 * database changes. onUpdate injects the data manager, opens the widget's own preferences file,
 * registers the instance as a Realm change listener and calls updateWidget. Later, onChange calls
 * updateWidget again using the fields that onUpdate set. updateWidget turns the first six stored
 * days of the chosen location into a date, a max/min pair and an icon per slot, then pushes the
 * RemoteViews to a single widget id. The static drawing map ties each widget id to its listening
 * instance, and onDeleted takes that instance out of the map.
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

public class WidgetProvider4x1_3_Black extends AppWidgetProvider implements RealmChangeListener {

    /**
     * Location id read from preferences on each redraw; "0" is the fallback when the key is
     * missing.
     */
    private String pageId = "0";
    /**
     * Per-widget preferences file named after the id: widget 17 opens "17JSONUL" and reads keys
     * such as "17widgetPlaceId". It is set in onUpdate and must exist before updateWidget runs.
     */
    private SharedPreferences preferences;
    /**
     * Filled by the Dagger members injector in onUpdate. Every data read and the Realm listener
     * registration go through it.
     */
    @Inject
    AppDataManager appDataManager;
    /**
     * Stays INVALID_APPWIDGET_ID until onUpdate takes the first id of its broadcast.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    // Android hands each broadcast to a new instance. The instance that last drew each widget is
    // kept here, so that the next update and onDeleted reach its listener.
    private static final Map<Integer, WidgetProvider4x1_3_Black> drawing = new HashMap<>();
    private String placeName;
    /**
     * Background color read from preferences. A value of -1 means none was stored, so the layout's
     * own background is kept.
     */
    private int widgetColor;
    private ComponentName componentName;
    /**
     * Built once per onUpdate and filled in place by each updateWidget pass. Slots not set in a
     * later pass keep their earlier content.
     */
    private RemoteViews remoteViews;
    /**
     * Saved in onUpdate because updateWidget also runs from Realm callbacks, which pass no
     * Context. It is needed there to load icons and to reach AppWidgetManager.
     */
    private Context mContext;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_3);
        // This instance draws the first id. Each other id in the same broadcast is drawn by an
        // instance of its own.
        for (int i = 1; i < appWidgetIds.length; i++)
            new WidgetProvider4x1_3_Black().onUpdate(context, appWidgetManager, new int[]{appWidgetIds[i]});
        // Expects at least one id. An empty array passes the loop but throws
        // ArrayIndexOutOfBoundsException here.
        appWidgetId = appWidgetIds[0];
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);
        componentName = new ComponentName(context, WidgetProvider4x1_3_Black.class);
        // The instance that drew this widget before stops listening, as on deletion. After this,
        // any Realm change calls updateWidget on this instance, using the fields assigned in this
        // method.
        onDeleted(context, new int[]{appWidgetId});
        // Put in the map before the listener is added, so a later onDeleted for this id finds this
        // instance and detaches it.
        drawing.put(appWidgetId, this);
        appDataManager.getRealm().addChangeListener(this);
        // Must be assigned before the PendingIntent and updateWidget, which both read mContext.
        mContext = context;
        // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same PendingIntent, which
        // opens MainActivity when the parent view is tapped.
        remoteViews.setOnClickPendingIntent(R.id.parentView, PendingIntent.getActivity(context, 0,
                new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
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
        // This runs on an instance whose onUpdate never ran, so the listener to remove is the
        // instance that drew each widget.
        for (int id : appWidgetIds) {
            // remove returns null for an id that was never drawn or was already removed, so the
            // null check skips it. This is the case when onUpdate clears a fresh id.
            WidgetProvider4x1_3_Black widget = drawing.remove(id);
            if (widget != null && widget.appDataManager.getRealm() != null) {
                widget.appDataManager.getRealm().removeChangeListener(widget);
            }
        }
    }

    private void updateWidget() {
        // Preferences are re-read on every call, so a place or color saved after onUpdate appears
        // at the next Realm change.
        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");
        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity", -1);
        String locationId = "0";
        // An empty stored id falls back to location "0".
        if (pageId.length() != 0) locationId = pageId;
        LocationWeatherMapping data = appDataManager.getLocationDataById(locationId);
        // The unit setting is read on each pass, so a switch between Celsius and Fahrenheit takes
        // effect on the next redraw.
        boolean cDegreeUnit = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        String maxTemp = "--";
        String minTemp = "--";
        // At least six days are required because slots 1 to 6 show days 0 to 5. With no data or
        // fewer days, nothing is set and no update is pushed, so the widget keeps its previous
        // look.
        if (data != null && data.getDays() != null && data.getDays().size() > 5) {
            try {
                if (data.getDays().get(0).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        // Math.round rounds half up: a max of 21.5 and a min of 13.6 show as
                        // "22°/14°". A missing value keeps "--", giving for example "--/14°".
                        maxTemp = String.valueOf(Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(0).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(0).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(0).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_1, DateTimeUtils.formatDateHour(data.getDays().get(0).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_1, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, data.getDays().get(0).getDay().getIcon(), false));

                // Reset before each day so that a null value shows "--" rather than the previous
                // day's number.
                maxTemp = minTemp = "--";
                if (data.getDays().get(1).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(1).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(1).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(1).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(1).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(1).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_2, DateTimeUtils.formatDateHour(data.getDays().get(1).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_2, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, data.getDays().get(1).getDay().getIcon(), false));

                maxTemp = minTemp = "--";
                if (data.getDays().get(2).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(2).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(2).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(2).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(2).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(2).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_3, DateTimeUtils.formatDateHour(data.getDays().get(2).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_3, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, data.getDays().get(2).getDay().getIcon(), false));

                maxTemp = minTemp = "--";
                if (data.getDays().get(3).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(3).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(3).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(3).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(3).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(3).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_4, DateTimeUtils.formatDateHour(data.getDays().get(3).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_4, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, data.getDays().get(3).getDay().getIcon(), false));

                maxTemp = minTemp = "--";
                if (data.getDays().get(4).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(4).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(4).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(4).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(4).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(4).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_5, DateTimeUtils.formatDateHour(data.getDays().get(4).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_5, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, data.getDays().get(4).getDay().getIcon(), false));

                maxTemp = minTemp = "--";
                // Day 5 is the last one read, and the size check above guarantees it exists.
                if (data.getDays().get(5).getMaxTemp() != null) {
                    if (cDegreeUnit) {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(5).getMaxTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        maxTemp = String.valueOf(Math.round(data.getDays().get(5).getMaxTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                if (data.getDays().get(5).getMinTemp() != null) {
                    if (cDegreeUnit) {
                        minTemp = String.valueOf(Math.round(data.getDays().get(5).getMinTemp().getValueUnitC())) + "\u00b0";
                    } else {
                        minTemp = String.valueOf(Math.round(data.getDays().get(5).getMinTemp().getValueUnitF())) + "\u00b0";
                    }
                }
                remoteViews.setTextViewText(R.id.dOfw_value_6, DateTimeUtils.formatDateHour(data.getDays().get(5).getEpochDate(), "dd MMM"));
                remoteViews.setTextViewText(R.id.dOfm_value_6, maxTemp + "/" + minTemp);
                remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, data.getDays().get(5).getDay().getIcon(), false));

                // Applied only when a color was stored. A stored -1 is treated the same as none.
                if(widgetColor!=-1)
                    remoteViews.setInt(R.id.parentView,"setBackgroundColor",widgetColor);
            } catch (Exception e) {
                // Any exception, such as a null reached through the chained getters, is logged.
                // The push below still sends the slots that were set before the failure.
                LogUtils.LOG_VIEW("Widggetr " + e.getMessage());
            }
            // Pushes only to this instance's id. When called from onChange, the same RemoteViews
            // from the last onUpdate is reused.
            AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
        }

    }

    @Override
    public void onChange(Object element) {
        // Realm calls this after any change to the Realm it was registered with, not only to the
        // shown location. Every write therefore redraws the widget from fresh preferences and
        // data.
        updateWidget();
    }
}
