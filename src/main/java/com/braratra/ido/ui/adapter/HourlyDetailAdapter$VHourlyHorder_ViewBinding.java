/*
 * Looks up each widget of one hourly forecast row by its resource id inside the inflated row view
 * and stores it in the matching field of the given holder. unbind later sets all those fields back
 * to null. The holder's views can only be used between the constructor and unbind. The layout
 * passed as source must hold every id listed, with a view of the stated class, or the lookup
 * throws and the holder is never built.
 */
package com.braratra.ido.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

import pl.droidsonroids.gif.GifImageView;

/** @noinspection ALL */
public class HourlyDetailAdapter$VHourlyHorder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it becomes null after unbind, and that null is how a second
   * unbind is detected.
   */
  private HourlyDetailAdapter.VHourlyHorder target;

  public HourlyDetailAdapter$VHourlyHorder_ViewBinding(HourlyDetailAdapter.VHourlyHorder target,
      View source) {
    // Stored before any lookup, so unbind can reach the holder that this constructor filled.
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or holds a
    // view of another class.
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_button, "field 'expandButton'", ImageView.class);
    target.expandedView = Utils.findRequiredViewAsType(source, R.id.expandedView, "field 'expandedView'", LinearLayout.class);
    target.weatherDescription = Utils.findRequiredViewAsType(source, R.id.weather_summary, "field 'weatherDescription'", TextView.class);
    target.rainValue = Utils.findRequiredViewAsType(source, R.id.rain_value, "field 'rainValue'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.windDescription = Utils.findRequiredViewAsType(source, R.id.wind_description, "field 'windDescription'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp_value, "field 'temp'", TextView.class);
    target.feel_Like = Utils.findRequiredViewAsType(source, R.id.feels_like_value, "field 'feel_Like'", TextView.class);
    target.uv_Value = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uv_Value'", TextView.class);
    target.cloud_CoverValue = Utils.findRequiredViewAsType(source, R.id.cloud_cover_value, "field 'cloud_CoverValue'", TextView.class);
    target.visibility_value = Utils.findRequiredViewAsType(source, R.id.visibility_value, "field 'visibility_value'", TextView.class);
    target.windSpeed = Utils.findRequiredViewAsType(source, R.id.wind_speed_value, "field 'windSpeed'", TextView.class);
    target.wind_Gust_Value = Utils.findRequiredViewAsType(source, R.id.wind_gust_value, "field 'wind_Gust_Value'", TextView.class);
    target.wind_Direction_Value = Utils.findRequiredViewAsType(source, R.id.wind_direction_value, "field 'wind_Direction_Value'", TextView.class);
    // The field name and the id differ here, so a change to either must keep this pairing.
    target.shumidityValue = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'shumidityValue'", TextView.class);
    target.dewPointValue = Utils.findRequiredViewAsType(source, R.id.dewPoint, "field 'dewPointValue'", TextView.class);
    target.wet_bulb_Value = Utils.findRequiredViewAsType(source, R.id.wet_bulb_value, "field 'wet_bulb_Value'", TextView.class);
    // The ad banner is looked up like any other view, so the row layout needs it even where it
    // stays hidden.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so the field can be cleared before the views are
    // released.
    HourlyDetailAdapter.VHourlyHorder target = this.target;
    // unbind works only once; a repeated call fails at once and leaves the holder unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference drops the holder's links to the row's views, so they can be freed
    // with the row.
    target.iconWeather = null;
    target.sectionTitle = null;
    target.timeTitle = null;
    target.expandButton = null;
    target.expandedView = null;
    target.weatherDescription = null;
    target.rainValue = null;
    target.amount = null;
    target.windDescription = null;
    target.temp = null;
    target.feel_Like = null;
    target.uv_Value = null;
    target.cloud_CoverValue = null;
    target.visibility_value = null;
    target.windSpeed = null;
    target.wind_Gust_Value = null;
    target.wind_Direction_Value = null;
    target.shumidityValue = null;
    target.dewPointValue = null;
    target.wet_bulb_Value = null;
    target.adView = null;
  }
}
