/*
 * Connects an AboutActivity to its views. The constructor looks up the title and version text
 * views and the back control, then routes back clicks to onViewClicked. unbind undoes all of this
 * and works only once. The one-argument constructor searches the activity's whole window decor
 * view.
 */
package com.braratra.ido.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View actionBack;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when no view with this id
    // is found.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBack = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a double tap calls onViewClicked,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.versionName = null;

    // Removing the listener drops the anonymous class, which holds the captured activity.
    actionBack.setOnClickListener(null);
    actionBack = null;
  }
}
