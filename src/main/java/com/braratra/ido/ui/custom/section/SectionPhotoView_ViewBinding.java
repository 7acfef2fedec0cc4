/*
 * Connects SectionPhotoView's annotated fields and click handler to the inflated views;
 * ButterKnife.bind in SectionPhotoView locates this class by its name. The constructor looks up
 * each view by id in the source view, checks its type and assigns it to the target's field. It
 * also attaches debouncing click listeners for the alert and reload buttons that call
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionPhotoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private SectionPhotoView target;

  /**
   * The reload and alert views are kept so unbind can detach their listeners.
   */
  private View cmdReloadView;

  private View cmdAlertView;

  public SectionPhotoView_ViewBinding(SectionPhotoView target) {
    // Uses the view itself as the place to search for ids, since SectionPhotoView inflates its
    // layout into itself.
    this(target, target);
  }

  public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.feelsUnit = Utils.findRequiredViewAsType(source, R.id.feel_unit, "field 'feelsUnit'", TextView.class);
    target.feelsValue = Utils.findRequiredViewAsType(source, R.id.feels_value, "field 'feelsValue'", TextView.class);
    // cmd_alert is both a field and a click target, so it is found untyped first and then cast,
    // and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
    target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
    cmdAlertView = view;
    // DebouncingOnClickListener drops a click that arrives while one is still pending, so fast
    // double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
    target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
    target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
    // cmd_reload is only a click target and has no field on the view.
    view = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
    cmdReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SectionPhotoView target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.feelsUnit = null;
    target.feelsValue = null;
    target.cmdAlert = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.sectionPhoto = null;
    target.placeLabel = null;
    target.weatherStatus = null;

    // The listeners are cleared so the buttons no longer keep a path back to the view through
    // onViewClicked.
    cmdAlertView.setOnClickListener(null);
    cmdAlertView = null;
    cmdReloadView.setOnClickListener(null);
    cmdReloadView = null;
  }
}
