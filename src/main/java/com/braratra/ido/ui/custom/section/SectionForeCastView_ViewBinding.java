/*
 * Binder that ButterKnife.bind uses for SectionForeCastView. Its constructor looks up each
 * annotated view in the source hierarchy, assigns it to the target's fields and routes clicks on
 * cmd_detail to onViewClicked. unbind undoes both and may run only once.
 */
package com.braratra.ido.ui.custom.section;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;
import com.braratra.ido.ui.custom.LineChartViewDouble;

import pl.droidsonroids.gif.GifImageView;

public class SectionForeCastView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the flag that rejects a second unbind.
   */
  private SectionForeCastView target;

  /**
   * Kept so unbind can detach the click listener installed here.
   */
  private View cmdDetailView;

  @UiThread
  public SectionForeCastView_ViewBinding(SectionForeCastView target) {
    // The view is its own source, so every lookup searches the view's own children.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout and these fields must stay in step.
    target.day1Name = Utils.findRequiredViewAsType(source, R.id.day_1_name, "field 'day1Name'", TextView.class);
    target.day2Name = Utils.findRequiredViewAsType(source, R.id.day_2_name, "field 'day2Name'", TextView.class);
    target.day3Name = Utils.findRequiredViewAsType(source, R.id.day_3_name, "field 'day3Name'", TextView.class);
    target.day4Name = Utils.findRequiredViewAsType(source, R.id.day_4_name, "field 'day4Name'", TextView.class);
    target.day5Name = Utils.findRequiredViewAsType(source, R.id.day_5_name, "field 'day5Name'", TextView.class);
    target.day6Name = Utils.findRequiredViewAsType(source, R.id.day_6_name, "field 'day6Name'", TextView.class);
    target.day1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_1_max_ic_wea, "field 'day1MaxIcWea'", GifImageView.class);
    target.day2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_2_max_ic_wea, "field 'day2MaxIcWea'", GifImageView.class);
    target.day3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_3_max_ic_wea, "field 'day3MaxIcWea'", GifImageView.class);
    target.day4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_4_max_ic_wea, "field 'day4MaxIcWea'", GifImageView.class);
    target.day5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_5_max_ic_wea, "field 'day5MaxIcWea'", GifImageView.class);
    target.day6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_6_max_ic_wea, "field 'day6MaxIcWea'", GifImageView.class);
    target.doublineChar = Utils.findRequiredViewAsType(source, R.id.doubline_char, "field 'doublineChar'", LineChartViewDouble.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", LinearLayout.class);
    // No typed field is needed here, only the view, because it just carries the click handler.
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    cmdDetailView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run the
    // re-enable step it posts after each handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionForeCastView target = this.target;
    // Clearing target before the fields means a second call throws instead of nulling fields on an
    // already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1Name = null;
    target.day2Name = null;
    target.day3Name = null;
    target.day4Name = null;
    target.day5Name = null;
    target.day6Name = null;
    target.day1MaxIcWea = null;
    target.day2MaxIcWea = null;
    target.day3MaxIcWea = null;
    target.day4MaxIcWea = null;
    target.day5MaxIcWea = null;
    target.day6MaxIcWea = null;
    target.doublineChar = null;
    target.section7Days = null;

    // Removes the anonymous listener, which holds the target, so the button no longer reaches the
    // view.
    cmdDetailView.setOnClickListener(null);
    cmdDetailView = null;
  }
}
