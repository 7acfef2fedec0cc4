/*
 * Connects a SectionAirView to its inflated children. The constructor looks up each required id
 * under the source view, assigns it to the matching field, and attaches a debounced click listener
 * on powerd_by that calls clickPowered. unbind reverses this once: it nulls every field and
 * detaches the listener, and a second call throws IllegalStateException.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionAirView_ViewBinding implements Unbinder {
  private SectionAirView target;

  private View poweredByView;

  public SectionAirView_ViewBinding(SectionAirView target) {
    // With one argument, the view itself is the root searched for the ids.
    this(target, target);
  }

  public SectionAirView_ViewBinding(SectionAirView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.airChartLayout = Utils.findRequiredViewAsType(source, R.id.air_chart_layout, "field 'airChartLayout'", LinearLayout.class);
    target.currentIndex = Utils.findRequiredViewAsType(source, R.id.current_index, "field 'currentIndex'", TextView.class);
    target.aqiStatus = Utils.findRequiredViewAsType(source, R.id.aqi_status, "field 'aqiStatus'", TextView.class);
    target.aqiDescription = Utils.findRequiredViewAsType(source, R.id.aqi_description, "field 'aqiDescription'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", LinearLayout.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", LinearLayout.class);
    // The powered-by view is looked up untyped first, so the same reference can fill the field,
    // receive the listener and be kept in poweredByView for unbind.
    view = Utils.findRequiredView(source, R.id.powerd_by, "field 'poweredBy' and method 'clickPowered'");
    target.poweredBy = Utils.castView(view, R.id.powerd_by, "field 'poweredBy'", TextView.class);
    poweredByView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before clickPowered
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPowered();
      }
    });
  }

  @Override
  public void unbind() {
    SectionAirView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes any later unbind fail fast.
    this.target = null;

    target.title = null;
    target.airChartLayout = null;
    target.currentIndex = null;
    target.aqiStatus = null;
    target.aqiDescription = null;
    target.detail = null;
    target.sectionAir = null;
    target.poweredBy = null;

    poweredByView.setOnClickListener(null);
    poweredByView = null;
  }
}
