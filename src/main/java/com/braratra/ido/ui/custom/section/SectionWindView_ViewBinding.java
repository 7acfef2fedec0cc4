/*
 * Connects SectionWindView's four annotated fields to their views by id and clears them again on
 * unbind. A binding can be cleared only once.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionWindView_ViewBinding implements Unbinder {
  private SectionWindView target;

  public SectionWindView_ViewBinding(SectionWindView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  public SectionWindView_ViewBinding(SectionWindView target, View source) {
    this.target = target;

    // Throws if the id is absent from the source or the view has another type, so a layout lacking
    // any of these ids fails at bind time.
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionWindView target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
    target.sectionWind = null;
  }
}
