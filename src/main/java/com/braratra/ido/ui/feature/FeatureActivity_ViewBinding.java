package com.braratra.ido.ui.feature;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

/**
 * Connects FeatureActivity to its layout. The constructor finds the title, the switches and the
 * banner by id into the activity's fields and gives the back arrow a click listener that calls
 * onViewClicked. unbind may run once; it clears the fields and removes that listener.
 */
public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View actionBackClickView;

  public FeatureActivity_ViewBinding(FeatureActivity target) {
    // Without an explicit root, lookups go through the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swPhoto = Utils.findRequiredViewAsType(source, R.id.sw_photo, "field 'swPhoto'", Switch.class);
    target.swDetail = Utils.findRequiredViewAsType(source, R.id.sw_detail, "field 'swDetail'", Switch.class);
    target.swNext24 = Utils.findRequiredViewAsType(source, R.id.sw_next24, "field 'swNext24'", Switch.class);
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swPrecip = Utils.findRequiredViewAsType(source, R.id.sw_precip, "field 'swPrecip'", Switch.class);
    target.swAir = Utils.findRequiredViewAsType(source, R.id.sw_air, "field 'swAir'", Switch.class);
    target.swPole = Utils.findRequiredViewAsType(source, R.id.sw_pole, "field 'swPole'", Switch.class);
    target.swSun = Utils.findRequiredViewAsType(source, R.id.sw_sun, "field 'swSun'", Switch.class);
    target.swMoon = Utils.findRequiredViewAsType(source, R.id.sw_moon, "field 'swMoon'", Switch.class);
    target.swRadar = Utils.findRequiredViewAsType(source, R.id.sw_radar, "field 'swRadar'", Switch.class);
    target.swWind = Utils.findRequiredViewAsType(source, R.id.sw_wind, "field 'swWind'", Switch.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // Only the back arrow's view is kept, because it is the one view here that gets a listener
    // unbind must remove.
    actionBackClickView = view;
    // Debouncing ignores a repeat tap arriving before the first has been handled, so the settings
    // are not saved twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // Calling unbind a second time throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.swPhoto = null;
    target.swDetail = null;
    target.swNext24 = null;
    target.swDaily = null;
    target.swPrecip = null;
    target.swAir = null;
    target.swPole = null;
    target.swSun = null;
    target.swMoon = null;
    target.swRadar = null;
    target.swWind = null;
    target.bannerAdView = null;

    // The listener captures the activity, so it is removed to keep the view from holding the
    // activity after unbind.
    actionBackClickView.setOnClickListener(null);
    actionBackClickView = null;
  }
}
