/*
 * Assigns SectionRadarView's two annotated view fields from the inflated layout, checking each
 * view's type. unbind clears them and may be called only once.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionRadarView_ViewBinding implements Unbinder {
  private SectionRadarView target;

  public SectionRadarView_ViewBinding(SectionRadarView target) {
    this(target, target);
  }

  public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
  }

  @Override
  public void unbind() {
    SectionRadarView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionRadar = null;
    target.mWindRadar = null;
  }
}
