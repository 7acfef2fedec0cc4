/*
 * Looks up the eight views SectionMoonView fills, by id in the given source view, and assigns them
 * to its package-visible fields; unbind sets them all back to null. Every lookup is required, so a
 * layout missing one of the ids fails while binding rather than at first use, and calling unbind
 * twice throws.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionMoonView_ViewBinding implements Unbinder {
  private SectionMoonView target;

  /**
   * Searches the target view itself for the ids.
   */
  public SectionMoonView_ViewBinding(SectionMoonView target) {
    this(target, target);
  }

  public SectionMoonView_ViewBinding(SectionMoonView target, View source) {
    this.target = target;

    target.moonImage = Utils.findRequiredViewAsType(source, R.id.moon_image, "field 'moonImage'", ImageView.class);
    target.moonPhase = Utils.findRequiredViewAsType(source, R.id.moon_phase, "field 'moonPhase'", TextView.class);
    target.moonAge = Utils.findRequiredViewAsType(source, R.id.moon_age, "field 'moonAge'", TextView.class);
    target.moonRise = Utils.findRequiredViewAsType(source, R.id.moon_rise_value, "field 'moonRise'", TextView.class);
    target.moonSet = Utils.findRequiredViewAsType(source, R.id.moon_set_value, "field 'moonSet'", TextView.class);
    target.nextFullMoon = Utils.findRequiredViewAsType(source, R.id.next_full_moon, "field 'nextFullMoon'", TextView.class);
    target.nextNewMoon = Utils.findRequiredViewAsType(source, R.id.next_new_moon, "field 'nextNewMoon'", TextView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionMoonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.moonImage = null;
    target.moonPhase = null;
    target.moonAge = null;
    target.moonRise = null;
    target.moonSet = null;
    target.nextFullMoon = null;
    target.nextNewMoon = null;
    target.sectionMoon = null;
  }
}
