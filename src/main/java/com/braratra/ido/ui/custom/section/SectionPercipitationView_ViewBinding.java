/*
 * Looks up SectionPercipitationView's row container and section root by id in the given source
 * view and assigns them to its fields; unbind sets both back to null and throws if called a second
 * time. A missing id fails while binding.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  public SectionPercipitationView_ViewBinding(SectionPercipitationView target) {
    this(target, target);
  }

  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    target.preciList = Utils.findRequiredViewAsType(source, R.id.preci_list, "field 'preciList'", LinearLayout.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionPercipitationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preciList = null;
    target.sectionPreci = null;
  }
}
