/*
 * Wires HourlyActivity's five view fields and its back button to the layout, and later undoes
 * that. The constructor looks up each id under the given root, using the decor view when none is
 * passed, and fails if a view is missing or has the wrong type. It routes back-button taps to
 * onViewClicked. unbind nulls the fields and removes that listener.
 */
package com.braratra.ido.ui.hourly;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View actionBackView;

  @UiThread
  public HourlyActivity_ViewBinding(HourlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourlyActivity_ViewBinding(HourlyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adview, "field 'adView'", AdView.class);
    target.accuweather = Utils.findRequiredViewAsType(source, R.id.accuweather, "field 'accuweather'", ImageView.class);
    target.footerLogo = Utils.findRequiredViewAsType(source, R.id.fotterLogo, "field 'footerLogo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
    // The debouncing listener drops a tap that arrives right after an earlier one, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HourlyActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewHourly = null;
    target.adView = null;
    target.accuweather = null;
    target.footerLogo = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
