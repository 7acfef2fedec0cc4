/*
 * Connects SectionTodaysDetails' eleven annotated fields to their views by id and clears them on
 * unbind. A binding can be cleared only once.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionTodaysDetails_ViewBinding implements Unbinder {
  private SectionTodaysDetails target;

  public SectionTodaysDetails_ViewBinding(SectionTodaysDetails target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  public SectionTodaysDetails_ViewBinding(SectionTodaysDetails target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the requested
    // type, so a layout missing any of these ids fails at bind time.
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.humidityTitle = Utils.findRequiredViewAsType(source, R.id.humidity_title, "field 'humidityTitle'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.humidity_value, "field 'humidityValue'", TextView.class);
    target.pressureTitle = Utils.findRequiredViewAsType(source, R.id.pressure_title, "field 'pressureTitle'", TextView.class);
    // The field named pressureUnit receives the view with id pressure_value.
    target.pressureUnit = Utils.findRequiredViewAsType(source, R.id.pressure_value, "field 'pressureUnit'", TextView.class);
    target.uvTitle = Utils.findRequiredViewAsType(source, R.id.uv_title, "field 'uvTitle'", TextView.class);
    target.uvValue = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uvValue'", TextView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.weather_view, "field 'weatherView'", LinearLayout.class);
    target.showMoreView = Utils.findRequiredViewAsType(source, R.id.showMoreView, "field 'showMoreView'", LinearLayout.class);
    target.dropDownIcon = Utils.findRequiredViewAsType(source, R.id.dropdownIcon, "field 'dropDownIcon'", ImageView.class);
    target.showMoreTv = Utils.findRequiredViewAsType(source, R.id.showMoreTv, "field 'showMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionTodaysDetails target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven view fields so the target no longer holds the views.
    target.windValue = null;
    target.humidityTitle = null;
    target.humidityValue = null;
    target.pressureTitle = null;
    target.pressureUnit = null;
    target.uvTitle = null;
    target.uvValue = null;
    target.weatherView = null;
    target.showMoreView = null;
    target.dropDownIcon = null;
    target.showMoreTv = null;
  }
}
