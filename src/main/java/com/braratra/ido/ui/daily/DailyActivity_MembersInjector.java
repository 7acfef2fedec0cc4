/*
 * Dagger member injector that fills DailyActivity's presenter field from a provider, called by the
 * activity component's inject method.
 */
package com.braratra.ido.ui.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyActivity_MembersInjector
    implements MembersInjector<DailyActivity> {
  private final Provider<IDailyPresenter<IDaillyView>> mPresenterProvider;

  public DailyActivity_MembersInjector(Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyActivity> create(
      Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    return new DailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyActivity instance) {
    // A fresh get() is made on each injection, so scoping, if any, is left to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field cannot be private.
   */
  public static void injectMPresenter(
      DailyActivity instance, IDailyPresenter<IDaillyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
