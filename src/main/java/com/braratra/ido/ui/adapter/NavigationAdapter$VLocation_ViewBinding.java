/*
 * Wires one drawer row's views into a NavigationAdapter.VLocation: the constructor finds each view
 * by id under source, stores it in the holder's fields and attaches click listeners that call the
 * holder's handlers, and unbind() reverses all of it. Views with listeners are also kept in this
 * object's own fields so unbind can detach them. A lookup throws IllegalStateException when a
 * required id is missing, and the quoted strings only name the field or method in that message.
 */
package com.braratra.ido.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

public class NavigationAdapter$VLocation_ViewBinding implements Unbinder {
  private NavigationAdapter.VLocation target;
  private View itemLocationView;
  private View navDeleteView;
  private View navDefaultView;

  public NavigationAdapter$VLocation_ViewBinding(final NavigationAdapter.VLocation target,
      View source) {
    this.target = target;

    View view;
    // The row's root carries item_location, so the lookup finds the source view itself.
    view = Utils.findRequiredView(source, R.id.item_location, "method 'onRowClicked'");
    itemLocationView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset on the main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked();
      }
    });
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.nav_weather_icon, "field 'weatherIcon'", ImageView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.nav_place_name, "field 'placeName'", TextView.class);
    target.tempValue = Utils.findRequiredViewAsType(source, R.id.nav_temp_value, "field 'tempValue'", TextView.class);
    // One view is both the rdDefault field and the click target. castView checks that it really is
    // a RadioButton.
    view = Utils.findRequiredView(source, R.id.nav_default, "field 'rdDefault' and method 'onDefaultClicked'");
    target.rdDefault = Utils.castView(view, R.id.nav_default, "field 'rdDefault'", RadioButton.class);
    navDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_delete, "method 'onDeleteClicked'");
    navDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.VLocation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() fails at the check above instead of
    // touching views that were already released.
    this.target = null;

    target.weatherIcon = null;
    target.placeName = null;
    target.tempValue = null;
    target.rdDefault = null;

    itemLocationView.setOnClickListener(null);
    itemLocationView = null;
    navDefaultView.setOnClickListener(null);
    navDefaultView = null;
    navDeleteView.setOnClickListener(null);
    navDeleteView = null;
  }
}
