/*
 * Attaches the three views of an hourly row to an HHourlyHolder by id. The constructor assigns the
 * temperature, icon and hour fields from the row view, and unbind clears them again, only once.
 * ButterKnife.bind in the holder's constructor is what reaches this class.
 */
package com.braratra.ido.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

import pl.droidsonroids.gif.GifImageView;

public class HourlyAdapter$HHourlyHolder_ViewBinding implements Unbinder {
  private HourlyAdapter.HHourlyHolder target;

  public HourlyAdapter$HHourlyHolder_ViewBinding(HourlyAdapter.HHourlyHolder target, View source) {
    this.target = target;

    target.tempValue = Utils.findRequiredViewAsType(source, R.id.temp_value, "field 'tempValue'", TextView.class);
    // The icon is looked up as a GifImageView, so the type check expects that class rather than a
    // plain ImageView.
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", GifImageView.class);
    target.hourValue = Utils.findRequiredViewAsType(source, R.id.hour_value, "field 'hourValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HourlyAdapter.HHourlyHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempValue = null;
    target.weatherIcon = null;
    target.hourValue = null;
  }
}
