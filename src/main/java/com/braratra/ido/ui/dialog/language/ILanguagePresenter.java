/*
 * Presenter contract for the language picker: init fills the view with the language choices, and
 * save stores the checked one.
 */
package com.braratra.ido.ui.dialog.language;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface ILanguagePresenter<V extends ILanguageView> extends IPresenter<V> {

    void init( BaseActivity context);
    void save();

}
