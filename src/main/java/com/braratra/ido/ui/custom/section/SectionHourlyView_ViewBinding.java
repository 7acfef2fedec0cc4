/*
 * Binds SectionHourlyView's title, hourly list, section container and today's-details view from
 * the given source view, and routes clicks on the detail command to target.onViewClicked(); unbind
 * undoes all of it. Every lookup is required, so a layout missing one of these ids fails while
 * binding rather than at first use.
 */
package com.braratra.ido.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class SectionHourlyView_ViewBinding implements Unbinder {
  private SectionHourlyView target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View cmdDetailView;

  /**
   * Uses the target itself as the root searched for the ids.
   */
  public SectionHourlyView_ViewBinding(SectionHourlyView target) {
    this(target, target);
  }

  public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", LinearLayout.class);
    target.todaysSection = Utils.findRequiredView(source, R.id.section_today_details, "field 'todaysSection'");
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    cmdDetailView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionHourlyView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycleviewHourly = null;
    target.sectionHourly = null;
    target.todaysSection = null;

    // The listener is removed before the reference is dropped, so the command view no longer calls
    // into the target.
    cmdDetailView.setOnClickListener(null);
    cmdDetailView = null;
  }
}
