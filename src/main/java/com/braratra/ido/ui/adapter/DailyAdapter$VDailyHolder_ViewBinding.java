/*
 * Wires each view field of a DailyAdapter.VDailyHolder to its widget in the item layout and later
 * clears those fields. The constructor looks up every id inside the given source view, casts it to
 * the declared widget class, and assigns it straight into the holder's package-visible fields.
 * unbind sets the same fields back to null and detaches this object from the holder. Construction
 * must come first, and unbind may succeed only once: a second call finds target already null and
 * throws. The ids and field names here must stay in step with the @BindView annotations in
 * DailyAdapter.
 */
package com.braratra.ido.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife.bind in the holder finds this class by the holder's binary class name plus the
 * _ViewBinding suffix, so if either name changes the lookup no longer finds it and the holder's
 * fields are not assigned.
 */
public class DailyAdapter$VDailyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private DailyAdapter.VDailyHolder target;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view there is not of the requested class, ButterKnife throws and quotes the field name in its
   * message, so a layout missing any of these widgets fails when the holder is built.
   */
  @UiThread
  public DailyAdapter$VDailyHolder_ViewBinding(DailyAdapter.VDailyHolder target, View source) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // The ad slot is bound for every row even though DailyAdapter loads an ad at only one
    // position, so the layout always needs this widget.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayView'", LinearLayout.class);
    target.nightView = Utils.findRequiredViewAsType(source, R.id.nightView, "field 'nightView'", LinearLayout.class);
    // Weather icons are bound as GifImageView, so the layout's icon_weather view must be that
    // class or a subclass, not a plain ImageView.
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.weatherDescription = Utils.findRequiredViewAsType(source, R.id.weather_description, "field 'weatherDescription'", TextView.class);
    target.rainValue = Utils.findRequiredViewAsType(source, R.id.chance_rain_value, "field 'rainValue'", TextView.class);
    target.precipation_type = Utils.findRequiredViewAsType(source, R.id.precipation_type, "field 'precipation_type'", TextView.class);
    target.windDescription = Utils.findRequiredViewAsType(source, R.id.wind_description, "field 'windDescription'", TextView.class);
    target.day_Temp = Utils.findRequiredViewAsType(source, R.id.temperature_day, "field 'day_Temp'", TextView.class);
    target.night_Temp = Utils.findRequiredViewAsType(source, R.id.temperature_night, "field 'night_Temp'", TextView.class);
    target.feel_Like = Utils.findRequiredViewAsType(source, R.id.feels_like_value, "field 'feel_Like'", TextView.class);
    target.uv_Value = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uv_Value'", TextView.class);
    target.cloud_CoverValue = Utils.findRequiredViewAsType(source, R.id.cloud_cover_value, "field 'cloud_CoverValue'", TextView.class);
    target.hours_Sun_Value = Utils.findRequiredViewAsType(source, R.id.hours_sun_value, "field 'hours_Sun_Value'", TextView.class);
    target.prep_DurationValue = Utils.findRequiredViewAsType(source, R.id.precipitation_duration_value, "field 'prep_DurationValue'", TextView.class);
    target.windSpeed = Utils.findRequiredViewAsType(source, R.id.wind_speed_value, "field 'windSpeed'", TextView.class);
    target.wind_Gust_Value = Utils.findRequiredViewAsType(source, R.id.wind_gust_value, "field 'wind_Gust_Value'", TextView.class);
    target.wind_Direction_Value = Utils.findRequiredViewAsType(source, R.id.wind_direction_value, "field 'wind_Direction_Value'", TextView.class);
    target.sunRiseValue = Utils.findRequiredViewAsType(source, R.id.sun_rise_value, "field 'sunRiseValue'", TextView.class);
    target.sunSetValue = Utils.findRequiredViewAsType(source, R.id.sun_set_value, "field 'sunSetValue'", TextView.class);
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_button, "field 'expandButton'", ImageView.class);
    target.expandedView = Utils.findRequiredViewAsType(source, R.id.expandedView, "field 'expandedView'", LinearLayout.class);
    target.precipitationAmount = Utils.findRequiredViewAsType(source, R.id.precipitation_amount_value, "field 'precipitationAmount'", TextView.class);
    // From here the night panel's widgets are bound. Some ids differ from their field names; for
    // example, precipation_type_nightView feeds precipitation_type_nightView. When editing the
    // layout, match by id, not by name.
    target.iconWeather_nightView = Utils.findRequiredViewAsType(source, R.id.icon_weather_nightView, "field 'iconWeather_nightView'", GifImageView.class);
    target.dateTime_nightView = Utils.findRequiredViewAsType(source, R.id.date_time_nightView, "field 'dateTime_nightView'", TextView.class);
    target.weatherDescription_nightView = Utils.findRequiredViewAsType(source, R.id.weather_description_nightView, "field 'weatherDescription_nightView'", TextView.class);
    target.rainValue_nightView = Utils.findRequiredViewAsType(source, R.id.chance_rain_value_nightView, "field 'rainValue_nightView'", TextView.class);
    target.precipitation_type_nightView = Utils.findRequiredViewAsType(source, R.id.precipation_type_nightView, "field 'precipitation_type_nightView'", TextView.class);
    target.windDescription_nightView = Utils.findRequiredViewAsType(source, R.id.wind_description_nightView, "field 'windDescription_nightView'", TextView.class);
    target.feel_Like_nightView = Utils.findRequiredViewAsType(source, R.id.feels_like_value_nightView, "field 'feel_Like_nightView'", TextView.class);
    target.uv_Value_nightView = Utils.findRequiredViewAsType(source, R.id.uv_value_nightView, "field 'uv_Value_nightView'", TextView.class);
    target.prep_DurationValue_nightView = Utils.findRequiredViewAsType(source, R.id.precipitation_duration_value_nightView, "field 'prep_DurationValue_nightView'", TextView.class);
    target.windSpeed_nightView = Utils.findRequiredViewAsType(source, R.id.wind_speed_value_nightView, "field 'windSpeed_nightView'", TextView.class);
    target.wind_Gust_Value_nightView = Utils.findRequiredViewAsType(source, R.id.wind_gust_value_nightView, "field 'wind_Gust_Value_nightView'", TextView.class);
    target.wind_Direction_Value_nightView = Utils.findRequiredViewAsType(source, R.id.wind_direction_value_nightView, "field 'wind_Direction_Value_nightView'", TextView.class);
    target.moon_RiseValue_nightView = Utils.findRequiredViewAsType(source, R.id.moon_rise_value_nightView, "field 'moon_RiseValue_nightView'", TextView.class);
    target.moon_SetValue_nightView = Utils.findRequiredViewAsType(source, R.id.moon_set_value_nightView, "field 'moon_SetValue_nightView'", TextView.class);
    target.expandButton_nightView = Utils.findRequiredViewAsType(source, R.id.expand_button_nightView, "field 'expandButton_nightView'", ImageView.class);
    target.expandedView_nightView = Utils.findRequiredViewAsType(source, R.id.expandedView_nightView, "field 'expandedView_nightView'", LinearLayout.class);
    target.precipitationAmount_nightView = Utils.findRequiredViewAsType(source, R.id.precipitation_amount_nightView, "field 'precipitationAmount_nightView'", TextView.class);
    target.cloud_CoverValue_nightView = Utils.findRequiredViewAsType(source, R.id.cloud_cover_value_nightView, "field 'cloud_CoverValue_nightView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared before the individual view references
    // are dropped.
    DailyAdapter.VDailyHolder target = this.target;
    // Guards against a second unbind, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views; any holder code that
    // touches these fields afterwards would meet null.
    target.adView = null;
    target.dayView = null;
    target.nightView = null;
    target.iconWeather = null;
    target.dateTime = null;
    target.weatherDescription = null;
    target.rainValue = null;
    target.precipation_type = null;
    target.windDescription = null;
    target.day_Temp = null;
    target.night_Temp = null;
    target.feel_Like = null;
    target.uv_Value = null;
    target.cloud_CoverValue = null;
    target.hours_Sun_Value = null;
    target.prep_DurationValue = null;
    target.windSpeed = null;
    target.wind_Gust_Value = null;
    target.wind_Direction_Value = null;
    target.sunRiseValue = null;
    target.sunSetValue = null;
    target.expandButton = null;
    target.expandedView = null;
    target.precipitationAmount = null;
    // The night panel fields are cleared in the same order in which they were bound.
    target.iconWeather_nightView = null;
    target.dateTime_nightView = null;
    target.weatherDescription_nightView = null;
    target.rainValue_nightView = null;
    target.precipitation_type_nightView = null;
    target.windDescription_nightView = null;
    target.feel_Like_nightView = null;
    target.uv_Value_nightView = null;
    target.prep_DurationValue_nightView = null;
    target.windSpeed_nightView = null;
    target.wind_Gust_Value_nightView = null;
    target.wind_Direction_Value_nightView = null;
    target.moon_RiseValue_nightView = null;
    target.moon_SetValue_nightView = null;
    target.expandButton_nightView = null;
    target.expandedView_nightView = null;
    target.precipitationAmount_nightView = null;
    target.cloud_CoverValue_nightView = null;
  }
}
