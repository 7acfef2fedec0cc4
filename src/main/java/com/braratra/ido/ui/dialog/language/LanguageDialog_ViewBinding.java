/*
 * Binds LanguageDialog's views and clicks for ButterKnife. The constructor finds the title, radio
 * group and cancel button in the root view and fails with an exception naming the field if one is
 * missing. It routes both the cancel and OK clicks to onViewClicked. unbind clears those fields
 * and listeners and may run only once.
 */
package com.braratra.ido.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View cmdCancelView;

  private View cmdOkView;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    cmdCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // OK has no field in the activity; its view is kept only so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    cmdOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    cmdCancelView.setOnClickListener(null);
    cmdCancelView = null;
    cmdOkView.setOnClickListener(null);
    cmdOkView = null;
  }
}
