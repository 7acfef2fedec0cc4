/*
 * Declares the splash presenter contract, scoped per activity, which chooses the next screen.
 */
package com.braratra.ido.ui.splash;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IPresenter<V> {

  void handleShowNextScreen();
}
