/*
 * Connects NotiAcitivity's fields and click handlers to the views of its layout, and undoes that
 * on unbind. The constructor looks up each id under the source view and assigns the typed view to
 * the activity field. For the two layout rows and the back action it also installs a debouncing
 * click listener and keeps that view so unbind can remove the listener. unbind clears the
 * activity's fields, detaches the listeners and forgets the target.
 */
package com.braratra.ido.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

public class NotiAcitivity_ViewBinding implements Unbinder {
  private NotiAcitivity target;

  /**
   * These three fields hold the views that were given click listeners: the status bar row, the
   * time row and the back action, in that order.
   */
  private View view2131362100;

  private View view2131362102;

  private View view2131361837;

  public NotiAcitivity_ViewBinding(NotiAcitivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public NotiAcitivity_ViewBinding(final NotiAcitivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field when the id is absent or the
    // view has another type, so any layout change must keep these ids and types.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.dailyStatusOnoff = Utils.findRequiredViewAsType(source, R.id.daily_status_onoff, "field 'dailyStatusOnoff'", TextView.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swTempHint = Utils.findRequiredViewAsType(source, R.id.sw_temp_hint, "field 'swTempHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_status_bar, "field 'layoutStatusBar' and method 'onViewClicked'");
    target.layoutStatusBar = Utils.castView(view, R.id.layout_status_bar, "field 'layoutStatusBar'", LinearLayout.class);
    view2131362100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swOnGo = Utils.findRequiredViewAsType(source, R.id.sw_on_go, "field 'swOnGo'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_time_pre, "field 'layoutTimePre' and method 'onViewClicked'");
    target.layoutTimePre = Utils.castView(view, R.id.layout_time_pre, "field 'layoutTimePre'", LinearLayout.class);
    view2131362102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotiAcitivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.dailyStatusOnoff = null;
    target.swTimeHint = null;
    target.swTempHint = null;
    target.layoutStatusBar = null;
    target.swDaily = null;
    target.swOnGo = null;
    target.layoutTimePre = null;
    target.bannerAdView = null;

    view2131362100.setOnClickListener(null);
    view2131362100 = null;
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
  }
}
