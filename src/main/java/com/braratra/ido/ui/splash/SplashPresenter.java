/*
 * Decides the splash screen's next step from a stored app-open count and tells the view whether
 * this is the first open.
 */
package com.braratra.ido.ui.splash;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V> {

  @Inject
  public SplashPresenter(DataManager manager, CompositeDisposable disposable) {
    super(manager, disposable);
  }

  @Override
  public void handleShowNextScreen() {
    // The count is read before increaseOpenApp, so a stored 0 gives showMainScreen(false) and a
    // stored 1 gives true. The count is updated even when no view is attached.
    int openApp = getDataManager().getOpenApp();
    getDataManager().increaseOpenApp();
    if (getMvpView() != null) {
      if (openApp == 0) {
        getMvpView().showMainScreen(false);
        return;
      }
      getMvpView().showMainScreen(true);
    }
  }
}
