/*
 * Binds MainSettingActivity's views and clicks to its layout, and undoes that binding later. The
 * constructor looks up every view by id and writes the activity's view fields. It then gives nine
 * clickable views a listener that forwards to onViewClicked, keeping each of those views so its
 * listener can be removed again. unbind clears the activity fields and the stored views, and it
 * can run once per binding.
 */
package com.braratra.ido.ui.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;

public class MainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainSettingActivity target;

  private View actionBackView;

  private View cmdFeatureView;

  private View cmdNotificationView;

  private View cmdAlertView;

  private View cmdUpdateView;

  private View cmdLangView;

  private View cmdUnitView;

  private View cmdAboutView;

  private View cmdPrivacyView;

  public MainSettingActivity_ViewBinding(MainSettingActivity target) {
    // With no explicit root, views are searched from the window's decor view, so this works only
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // has a different view type, so layout and fields must match.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.currentTimeUpdate = Utils.findRequiredViewAsType(source, R.id.current_time_update, "field 'currentTimeUpdate'", TextView.class);
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    target.swOnGo = Utils.findRequiredViewAsType(source, R.id.sw_on_go, "field 'swOnGo'", Switch.class);
    // Each clickable view is stored before its listener is set, because unbind needs the reference
    // to clear it.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
    // The debouncing listener drops further clicks until the current one's re-enable is posted and
    // run, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
    cmdFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
    cmdNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
    cmdAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
    cmdUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
    cmdLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
    cmdUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
    cmdAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
    cmdPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainSettingActivity target = this.target;
    // Rejects a second unbind; target is cleared first so the check holds even if a later step
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping detached views alive.
    target.screenTitle = null;
    target.currentTimeUpdate = null;
    target.currentLanguage = null;
    target.bannerAdView = null;
    target.swOnGo = null;

    // Removing each listener drops the inner class's reference to the activity, so the views no
    // longer keep it reachable.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    cmdFeatureView.setOnClickListener(null);
    cmdFeatureView = null;
    cmdNotificationView.setOnClickListener(null);
    cmdNotificationView = null;
    cmdAlertView.setOnClickListener(null);
    cmdAlertView = null;
    cmdUpdateView.setOnClickListener(null);
    cmdUpdateView = null;
    cmdLangView.setOnClickListener(null);
    cmdLangView = null;
    cmdUnitView.setOnClickListener(null);
    cmdUnitView = null;
    cmdAboutView.setOnClickListener(null);
    cmdAboutView = null;
    cmdPrivacyView.setOnClickListener(null);
    cmdPrivacyView = null;
  }
}
