/*
 * Connects SectionSunView's two annotated fields to their views by id and can clear them again.
 * unbind can run only once per binding.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;
import com.braratra.ido.ui.custom.sunview.SunView;

public class SectionSunView_ViewBinding implements Unbinder {
  private SectionSunView target;

  public SectionSunView_ViewBinding(SectionSunView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  public SectionSunView_ViewBinding(SectionSunView target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view is not of the requested type.
    target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionSunView target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sunView = null;
    target.sectionSun = null;
  }
}
