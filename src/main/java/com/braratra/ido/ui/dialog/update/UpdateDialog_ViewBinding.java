package com.braratra.ido.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

/**
 * Connects UpdateDialog to its layout. The constructor finds each required view by id, casts it
 * into the dialog's fields, and gives the four interval buttons and the cancel button click
 * listeners that all forward to onViewClicked. unbind undoes this once: it clears the fields and
 * removes the listeners so the views no longer reach the dialog.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are already cleared.
   */
  private UpdateDialog target;

  private View rd30ClickView;

  private View rd1hClickView;

  private View rd2hClickView;

  private View rd3hClickView;

  private View cancelClickView;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // With no explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the id is missing or the
    // view has another type, instead of leaving a null field.
    target.dilogTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'dilogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rd_30, "field 'rd30' and method 'onViewClicked'");
    target.rd30 = Utils.castView(view, R.id.rd_30, "field 'rd30'", RadioButton.class);
    // The clicked view is kept here only so unbind can detach its listener later.
    rd30ClickView = view;
    // The debouncing listener drops a second click that comes before the first one has finished
    // posting, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_1h, "field 'rd1h' and method 'onViewClicked'");
    target.rd1h = Utils.castView(view, R.id.rd_1h, "field 'rd1h'", RadioButton.class);
    rd1hClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_2h, "field 'rd2h' and method 'onViewClicked'");
    target.rd2h = Utils.castView(view, R.id.rd_2h, "field 'rd2h'", RadioButton.class);
    rd2hClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_3h, "field 'rd3h' and method 'onViewClicked'");
    target.rd3h = Utils.castView(view, R.id.rd_3h, "field 'rd3h'", RadioButton.class);
    rd3hClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Cancel is bound only for clicks, so it has no field on the dialog and only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "method 'onViewClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any failure below still leaves this binding
    // marked as cleared.
    this.target = null;

    target.dilogTitle = null;
    target.rd30 = null;
    target.rd1h = null;
    target.rd2h = null;
    target.rd3h = null;
    target.scrollview = null;
    target.radioGroup = null;

    // Removing the listeners matters because each anonymous listener captures the dialog, and
    // views that outlive it would otherwise keep it reachable.
    rd30ClickView.setOnClickListener(null);
    rd30ClickView = null;
    rd1hClickView.setOnClickListener(null);
    rd1hClickView = null;
    rd2hClickView.setOnClickListener(null);
    rd2hClickView = null;
    rd3hClickView.setOnClickListener(null);
    rd3hClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
