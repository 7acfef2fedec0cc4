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
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Dark-layout variant of the 1x1 widget. It reads the same per-widget settings and stored weather
 * and redraws on every Realm change.
 */
public class WidgetProvider1x1_Black extends AppWidgetProvider implements RealmChangeListener {

    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    // Android hands each broadcast to a new instance. The instance that last drew each widget is
    // kept here, so that the next update and onDeleted reach its listener.
    private static final Map<Integer, WidgetProvider1x1_Black> drawing = new HashMap<>();

    private String pageId = "0";
    private ComponentName componentName;
    @Inject
    AppDataManager appDataManager;
    private String placeName;
    private Context mContext;
    private SharedPreferences preferences;
    private RemoteViews remoteViews;
    private int widgetColor;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_1x1);
        // This instance draws the first id in appWidgetIds, and onChange later reuses this id and
        // its preferences. Each other id is drawn by an instance of its own.
        for (int i = 1; i < appWidgetIds.length; i++)
            new WidgetProvider1x1_Black().onUpdate(context, appWidgetManager, new int[]{appWidgetIds[i]});
        appWidgetId = appWidgetIds[0];
        // These are the same file name and key prefixes that the configuration screen writes for
        // this widget id.
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);
        componentName = new ComponentName(context, WidgetProvider1x1_Black.class);
        // appDataManager exists only after the injection above, so that call must come first. The
        // instance that drew this widget before stops listening, as on deletion, and this one
        // routes database changes to onChange.
        onDeleted(context, new int[]{appWidgetId});
        drawing.put(appWidgetId, this);
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        // Tapping the widget opens MainActivity.
        remoteViews.setOnClickPendingIntent(R.id.parentView, PendingIntent.getActivity(mContext, 0, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));

        updateWidget();

    }

    private void updateWidget() {
        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");
        // This holds a full ARGB color. -1 marks "not saved" and leaves the layout's default
        // background.
        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity",-1);


        // add default page 0, as this is used in widget config
        if (pageId.length() == 0)
            pageId = "0";

        // Load the stored weather of the widget's place
        LocationWeatherMapping locationWeather = appDataManager.getLocationDataById(pageId);
        SettingMapping settingMapping = appDataManager.getSetting();
        // Without stored weather or days, nothing is redrawn and the previous content stays.
        if (locationWeather == null || locationWeather.getDays() == null || locationWeather.getDays().size() <= 0) {
            return;
        }

        remoteViews.setTextViewText(R.id.location, locationWeather.getPlace());

        boolean isCUnit = settingMapping.getUnitsSetting().isCDegreeUnit();

        // Set weather info
        if (locationWeather.getCurrentTemp() != null) {
            String tempShow;
            if (isCUnit)
                tempShow = Math.round(locationWeather.getCurrentTemp().getValueUnitC()) + "°";
            else
                tempShow = Math.round(locationWeather.getCurrentTemp().getValueUnitF()) + "°";

            remoteViews.setTextViewText(R.id.current_temp, tempShow);
            if (mContext != null)
                remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.getIconWeather(mContext, locationWeather.getCurrentWeatherIcon(),false));
        }

        if(widgetColor != -1)
            remoteViews.setInt(R.id.parentView,"setBackgroundColor", widgetColor);

        AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Stop listening for database changes once the widget is removed. The listener is the
        // instance that drew the widget, not this one.
        super.onDeleted(context, appWidgetIds);

        for (int id : appWidgetIds) {
            WidgetProvider1x1_Black widget = drawing.remove(id);
            if (widget != null && widget.appDataManager.getRealm() != null)
                widget.appDataManager.getRealm().removeChangeListener(widget);
        }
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
    public void onChange(Object o) {
        updateWidget();
    }
}
