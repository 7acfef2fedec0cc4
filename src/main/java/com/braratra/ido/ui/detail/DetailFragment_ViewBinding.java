/*
 * ButterKnife binding that assigns DetailFragment's section, ad, toolbar and logo views, found by
 * id under the given root, to the fragment's fields. No click listeners are set here; the fragment
 * wires its own in hadleToolBar. unbind nulls every field once and refuses a second call. Because
 * DetailFragment runs this unbinder in super.onDestroyView, its later lifecycle methods see these
 * fields as null.
 */
package com.braratra.ido.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;
import com.braratra.ido.ui.custom.section.SectionAirView;
import com.braratra.ido.ui.custom.section.SectionDetailView;
import com.braratra.ido.ui.custom.section.SectionForeCastView;
import com.braratra.ido.ui.custom.section.SectionHourlyView;
import com.braratra.ido.ui.custom.section.SectionMoonView;
import com.braratra.ido.ui.custom.section.SectionPercipitationView;
import com.braratra.ido.ui.custom.section.SectionPhotoView;
import com.braratra.ido.ui.custom.section.SectionSunView;
import com.braratra.ido.ui.custom.section.SectionWindView;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * Only a root-view constructor exists, since the fragment binds against its inflated layout, not
   * a window.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at bind time with an exception naming the
    // field, rather than later with a null pointer.
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.adView1, "field 'adView1'", AdView.class);
    // The toolbar is kept as a plain View, so no type check is made, and its children are looked
    // up later by the fragment.
    target.toolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.adview2, "field 'adView2'", AdView.class);
    target.accuweather = Utils.findRequiredViewAsType(source, R.id.accuweather, "field 'accuweather'", ImageView.class);
    target.footerLogo = Utils.findRequiredViewAsType(source, R.id.fotterLogo, "field 'footerLogo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the fragment instance
    // lives on.
    target.sectionPhoto = null;
    target.sectionHourly = null;
    target.sectionDetails = null;
    target.section7Days = null;
    target.sectionPreci = null;
    target.sectionWind = null;
    target.sectionSun = null;
    target.sectionMoon = null;
    target.sectionAir = null;
    target.adView1 = null;
    target.toolBar = null;
    target.adView2 = null;
    target.accuweather = null;
    target.footerLogo = null;
  }
}
