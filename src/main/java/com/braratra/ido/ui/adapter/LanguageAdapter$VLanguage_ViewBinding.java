/*
 * Finds the radio button of a language row, stores it in the holder and sends its clicks through a
 * debouncing listener to the holder's onViewClicked. unbind clears the field and removes that
 * listener, and it may be called only once.
 */
package com.braratra.ido.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braratra.ido.R;

/** @noinspection ALL */
public class LanguageAdapter$VLanguage_ViewBinding implements Unbinder {
  private LanguageAdapter.VLanguage target;
  /**
   * The clicked view is kept separately so unbind can detach the listener after the holder's field
   * is cleared.
   */
  private View rdButtonView;

  public LanguageAdapter$VLanguage_ViewBinding(final LanguageAdapter.VLanguage target,
      View source) {
    this.target = target;


    View view;
    // The view is found first and then cast, so a view of another class fails with the field
    // description.
    view = Utils.findRequiredView(source, R.id.rd_button, "field 'rdButton' and method 'onViewClicked'");
    target.rdButton = Utils.castView(view, R.id.rd_button, "field 'rdButton'", RadioButton.class);
    rdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.VLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdButton = null;

    // Removing the listener stops later clicks from calling into a holder that has been unbound.
    rdButtonView.setOnClickListener(null);
    rdButtonView = null;
  }
}
