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
import com.braratra.ido.utils.LogUtils;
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
public class WidgetProvider4x1_1 extends AppWidgetProvider implements RealmChangeListener {


    public static final String WIDGET_DATA_KEY = "EXTRA_APPWIDGET_ID";
    public static final String WIDGET_IDS_KEY = "appWidgetIds";
    private Context mContext;
    private Timer timer;
    // Android hands each broadcast to a new instance. The instance that last drew each widget is
    // kept here, so that the next update and onDeleted reach its listener and timer.
    private static final Map<Integer, WidgetProvider4x1_1> drawing = new HashMap<>();
    private RemoteViews remoteViews;
    private ComponentName componentName;
    public int appWidgetId;

    private SharedPreferences preferences;

    private String placeName, pageId = "0", placeId = "";

    private int widgetColor;
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // Preference files and keys are scoped by this widget id; for id 12 the file is "12JSONUL"
        // and the place key is "12widgetPlaceId". Each other id is drawn by an instance of its own.
        for (int i = 1; i < appWidgetIds.length; i++)
            new WidgetProvider4x1_1().onUpdate(context, appWidgetManager, new int[]{appWidgetIds[i]});
        appWidgetId = appWidgetIds[0];
        preferences = context.getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1_light);
        componentName = new ComponentName(context, WidgetProvider4x1_1.class);

        // The instance that drew this widget before stops, as on deletion. Once registered, any
        // Realm change calls onChange, which rebuilds the views and restarts the timer.
        onDeleted(context, new int[]{appWidgetId});
        drawing.put(appWidgetId, this);
        appDataManager.getRealm().addChangeListener(this);

        mContext = context;
        // Tapping anywhere on the widget root opens MainActivity; with request code 0 and
        // FLAG_UPDATE_CURRENT, an existing matching PendingIntent is reused and its extras
        // replaced.
        remoteViews.setOnClickPendingIntent(R.id.parentView, PendingIntent.getActivity(mContext, 0, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Android delivers this to a new instance, so the listener and timer to stop are those of
        // the instance that drew each widget.
        for (int id : appWidgetIds) {
            WidgetProvider4x1_1 widget = drawing.remove(id);
            if (widget != null && widget.appDataManager.getRealm() != null)
                widget.appDataManager.getRealm().removeChangeListener(widget);
            if (widget != null && widget.timer != null) {
                widget.timer.cancel();
                widget.timer = null;
            }
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object o) {
        // The old task holds the data captured when it was scheduled, so it is cancelled and
        // nulled to let updateWidget schedule a new one with fresh data.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        updateWidget();
    }

    private void updateWidget() {

        pageId = preferences.getString(appWidgetId + "widgetPlaceId", "0");
        placeName = preferences.getString(appWidgetId + "widgetPlaceName", "");


        // With no stored color the layout background stays.
        widgetColor = preferences.getInt(appWidgetId + "widgetOpacity", -1);

        // An empty stored id falls back to the "0" location.
        LocationWeatherMapping data = appDataManager.getLocationDataById(pageId.length() != 0 ? pageId : "0");
        SettingMapping setting = appDataManager.getSetting();

        if (data != null) {
            // Without day data nothing is set or pushed, and the widget keeps its previous views.
            if (data.getDays() != null && data.getDays().size() > 0) {
                String currentDate = DateTimeUtils.getFormattedDate(data.getDays().get(0).getEpochDate(), mContext);
                DateTimeUtils.getTime(data.getDays().get(0).getEpochDate());
                remoteViews.setTextViewText(R.id.current_date, currentDate);
                boolean isCDegreeUnit = setting.getUnitsSetting().isCDegreeUnit();

                if (data.getCurrentTemp() != null) {
                    // Math.round rounds half up: 21.5 shows "22°", -0.5 shows "0°".
                    String currentTemp = isCDegreeUnit ? Math.round(data.getCurrentTemp().getValueUnitC()) + "°" : Math.round(data.getCurrentTemp().getValueUnitF()) + "°";
                    remoteViews.setTextViewText(R.id.current_temp, currentTemp);
                }

                if (preferences.contains(appWidgetId + "widgetOpacity"))
                    remoteViews.setInt(R.id.parentView, "setBackgroundColor", widgetColor);

                if (mContext != null) {
                    remoteViews.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
                }

                if (placeName.length() > 0)
                    remoteViews.setTextViewText(R.id.max_min_temp_day, placeName);

                // At most one timer per instance; the first tick comes after 5 s, then every 10 s,
                // on the Timer's own thread.
                if (timer == null) {
                    timer = new Timer();
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Fresh views each tick, merged into the widget's, so actions do not
                            // pile up over the hours and updateWidget's views stay on the main
                            // thread.
                            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_4x1_1_light);

                            LogUtils.LOG_VIEW("Update Widget");

                            boolean localTimeEnabled = preferences.getBoolean(appWidgetId + "LocalTimeEnabled", false);
                            if (localTimeEnabled) {
                                // Uses the data captured when the task was scheduled.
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
                            AppWidgetManager.getInstance(mContext).partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        }
                    }, 5000, 10000);
                }
                // Pushes the views at once instead of waiting 5 s for the first tick.
                AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }
}
