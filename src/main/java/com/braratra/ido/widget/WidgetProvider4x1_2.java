/*
 * Draws a six-hour forecast for the default location (temperature, time and icon per slot) into
 * every widget of this provider, and redraws it whenever the Realm database changes. onUpdate
 * injects the data manager, finds the default location's page id, builds the views and component
 * name, moves the Realm listener from the previous drawing instance to this one, then draws.
 * onChange repeats the lookup and the draw using the views, component name and context stored by
 * that onUpdate, so onUpdate must run on an instance before it can redraw. onDisabled and
 * onDeleted remove the listener.
 */
package com.braratra.ido.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

/**
 * Implements RealmChangeListener so that the provider instance itself is what gets registered with
 * Realm in onUpdate.
 */
public class WidgetProvider4x1_2 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;
    /**
     * Built once per onUpdate and changed again by every later draw of the same instance, so a
     * slot skipped for a null temperature keeps whatever an earlier draw of this instance set.
     */
    private RemoteViews remoteViews;
    /**
     * Stays "0" when no location is marked default, because setPageId only overwrites it on a
     * match.
     */
    String pageId = "0";
    private ComponentName componentName;
    /**
     * Held so that redraws started by onChange, which get no context of their own, can load icons
     * and reach AppWidgetManager.
     */
    private Context mContext;
    // Android hands each broadcast to a new instance. The instance that last drew the widgets is
    // kept here, so that the next update and onDisabled reach its listener.
    private static WidgetProvider4x1_2 drawing;

    private void updateWidget() {
        // An empty page id, for example one read from a location with a blank id, falls back to
        // "0" like the initial value.
        LocationWeatherMapping location = appDataManager.getLocationDataById(pageId.length() == 0 ? "0" : pageId);
        SettingMapping settingMapping = appDataManager.getSetting();
        // Indices 0 to 5 are read below, so at least six hours are needed; with fewer, or no
        // location, nothing is set or pushed and the widgets keep their last content.
        if (location != null && location.getHours().size() > 5) {
            boolean isCDegreeUnit = settingMapping.getUnitsSetting().isCDegreeUnit();
            boolean is12HFormat = settingMapping.getUnitsSetting().is12HFormat();
            try {
                // Hour 1
                if (location.getHours().get(0).getTemperature() != null) {
                    // The value is rounded before the degree sign is added, for example 21.5
                    // becomes "22°"; the unit setting picks the Celsius or Fahrenheit value.
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(0).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(0).getTemperature().getValueUnitF())) + "°";
                    // The 12-hour setting decides the time format passed to the helper.
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(0).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_1, temp);
                    remoteViews.setTextViewText(R.id.hour_value_1, hour);
                    // Without a context the temperature and time are still set, but the icon keeps
                    // its previous image.
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, location.getHours().get(0).getWeatherIcon(), false));
                    }
                }

                // Hour 2
                if (location.getHours().get(1).getTemperature() != null) {
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(1).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(1).getTemperature().getValueUnitF())) + "°";
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(1).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_2, temp);
                    remoteViews.setTextViewText(R.id.hour_value_2, hour);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, location.getHours().get(1).getWeatherIcon(), false));
                    }
                }

                // Hour 3
                if (location.getHours().get(2).getTemperature() != null) {
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(2).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(2).getTemperature().getValueUnitF())) + "°";
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(2).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_3, temp);
                    remoteViews.setTextViewText(R.id.hour_value_3, hour);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, location.getHours().get(2).getWeatherIcon(), false));
                    }
                }

                // Hour 4
                if (location.getHours().get(3).getTemperature() != null) {
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(3).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(3).getTemperature().getValueUnitF())) + "°";
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(3).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_4, temp);
                    remoteViews.setTextViewText(R.id.hour_value_4, hour);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, location.getHours().get(3).getWeatherIcon(), false));
                    }
                }

                // Hour 5
                if (location.getHours().get(4).getTemperature() != null) {
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(4).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(4).getTemperature().getValueUnitF())) + "°";
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(4).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_5, temp);
                    remoteViews.setTextViewText(R.id.hour_value_5, hour);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, location.getHours().get(4).getWeatherIcon(), false));
                    }
                }

                // Hour 6
                if (location.getHours().get(5).getTemperature() != null) {
                    String temp = isCDegreeUnit ? (Math.round(location.getHours().get(5).getTemperature().getValueUnitC())) + "°" :
                            (Math.round(location.getHours().get(5).getTemperature().getValueUnitF())) + "°";
                    String hour = DateTimeUtils.getTimeByZone(location.getHours().get(5).getDateTime(), is12HFormat);
                    remoteViews.setTextViewText(R.id.temp_value_6, temp);
                    remoteViews.setTextViewText(R.id.hour_value_6, hour);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, location.getHours().get(5).getWeatherIcon(), false));
                    }
                }
            } catch (Exception ignored) {

            }

            // Reached even if an exception stopped the slot filling partway, so slots set before
            // the failure are still pushed. Updating by component name replaces the views of every
            // widget of this provider at once.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        setPageId();
        // A fresh views object per onUpdate, so nothing carries over from an older instance's
        // draws.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_2);
        componentName = new ComponentName(context, WidgetProvider4x1_2.class);
        // The instance that drew the widgets before stops listening, as when the last one goes.
        // From here on, every Realm change calls onChange, which calls updateWidget.
        onDisabled(context);
        drawing = this;
        appDataManager.getRealm().addChangeListener(this);
        // Assigned before the first draw so that icons are set on it.
        mContext = context;
        updateWidget();
    }


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // The listener redraws every widget of this provider, so it stops when the last one goes.
        if (drawing != null && drawing.appDataManager.getRealm() != null)
            drawing.appDataManager.getRealm().removeChangeListener(drawing);
        // Cleared so that the onDisabled call at the start of the next onUpdate finds no listener
        // to remove twice.
        drawing = null;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Removes only this instance's listener. Each broadcast gets a new instance, so when this
        // one never ran onUpdate, appDataManager is null and the drawing instance keeps listening.
        if (appDataManager != null && appDataManager.getRealm() != null)
            appDataManager.getRealm().removeChangeListener(this);
    }

    /**
     * The first location marked default wins. If none is marked, pageId is left as it was, which
     * is "0" on a new instance or the last match on the drawing instance.
     */
    public void setPageId() {
        for (LocationWeatherMapping location : appDataManager.getLocations()) {
            if (location.isDefaultLocation()) {
                pageId = location.getPageId();
                break;
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        // No setup happens here; listening starts only in onUpdate.
        super.onEnabled(context);
    }

    /**
     * Finds the default location again, which may have changed, and redraws using the views,
     * component name and context stored by the last onUpdate.
     */
    @Override
    public void onChange(Object element) {
        setPageId();
        updateWidget();
    }
}
