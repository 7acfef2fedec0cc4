/*
 * ButterKnife binding that looks up DailyActivity's views by id, assigns them to its fields and
 * wires the back button to onViewClicked. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.braratra.ido.ui.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f0a002d;

  public DailyActivity_ViewBinding(DailyActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewDaily = Utils.findRequiredViewAsType(source, R.id.recycleview_daily, "field 'recycleviewDaily'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.adview, "field 'bannerView'", AdView.class);
    target.accuweather = Utils.findRequiredViewAsType(source, R.id.accuweather, "field 'accuweather'", ImageView.class);
    target.footerLogo = Utils.findRequiredViewAsType(source, R.id.fotterLogo, "field 'footerLogo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f0a002d = view;
    // Debouncing drops rapid repeat taps, so finish is not called several times for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewDaily = null;
    target.bannerView = null;
    target.accuweather = null;
    target.footerLogo = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a002d.setOnClickListener(null);
    view7f0a002d = null;
  }
}
