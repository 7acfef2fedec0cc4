/*
 * Splash view contract; showMainScreen receives whether the app was opened before.
 */
package com.braratra.ido.ui.splash;

import com.braratra.ido.ui.base.IView;

public interface ISplashView extends IView {

  void showMainScreen(boolean isNotFirstOpen);
}
