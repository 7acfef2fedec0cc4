/*
 * Fills SplashActivity's presenter field for Dagger. injectMembers takes one presenter from the
 * provider on each call and hands it to injectMPresenter, which assigns the field directly.
 */
package com.braratra.ido.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so it must run before the activity uses
   * mPresenter.
   */
  public static void injectMPresenter(SplashActivity instance, ISplashPresenter<ISplashView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
