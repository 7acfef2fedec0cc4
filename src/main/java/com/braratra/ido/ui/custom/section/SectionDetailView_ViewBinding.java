/*
 * Connects the fields of a SectionDetailView to views in its inflated layout. The constructor
 * finds each required id under the source view and casts it to the field's type, and unbind sets
 * every field back to null. It attaches no listeners, because SectionDetailView sets its own click
 * listener on showMoreView in init. unbind may run once; a second call throws
 * IllegalStateException because target is cleared first.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionDetailView_ViewBinding implements Unbinder {
  private SectionDetailView target;

  public SectionDetailView_ViewBinding(SectionDetailView target) {
    // With one argument, the view itself is the root searched for the ids.
    this(target, target);
  }

  public SectionDetailView_ViewBinding(SectionDetailView target, View source) {
    this.target = target;

    // A required lookup fails at bind time if its id is absent from the layout, so renaming an id
    // in section_details means updating these lookups.
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.humidityTitle = Utils.findRequiredViewAsType(source, R.id.humidity_title, "field 'humidityTitle'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.humidity_value, "field 'humidityValue'", TextView.class);
    target.pressureTitle = Utils.findRequiredViewAsType(source, R.id.pressure_title, "field 'pressureTitle'", TextView.class);
    target.pressureValue = Utils.findRequiredViewAsType(source, R.id.pressure_value, "field 'pressureValue'", TextView.class);
    target.uvTitle = Utils.findRequiredViewAsType(source, R.id.uv_title, "field 'uvTitle'", TextView.class);
    target.uvValue = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uvValue'", TextView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.weather_view, "field 'weatherView'", LinearLayout.class);
    target.showMoreView = Utils.findRequiredViewAsType(source, R.id.showMoreView, "field 'showMoreView'", LinearLayout.class);
    target.dropDownIcon = Utils.findRequiredViewAsType(source, R.id.dropdownIcon, "field 'dropDownIcon'", ImageView.class);
    target.showMoreTv = Utils.findRequiredViewAsType(source, R.id.showMoreTv, "field 'showMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes a repeated unbind throw instead of running
    // again.
    this.target = null;

    target.windValue = null;
    target.humidityTitle = null;
    target.humidityValue = null;
    target.pressureTitle = null;
    target.pressureValue = null;
    target.uvTitle = null;
    target.uvValue = null;
    target.weatherView = null;
    target.showMoreView = null;
    target.dropDownIcon = null;
    target.showMoreTv = null;
  }
}
