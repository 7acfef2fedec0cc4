/*
 * Settings-screen presenter contract: set up the view, fetch the language, and store the on-going
 * switch state.
 */
package com.braratra.ido.ui.setting;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public
interface IMainSettingPresenter<V extends IMainSetttingView> extends IPresenter<V> {
    void getLanguage();

    void init(BaseActivity context);

    void updateOnGoing(boolean isOnGoing);
}
