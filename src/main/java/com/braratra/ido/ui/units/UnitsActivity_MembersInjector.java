/*
 * Fills UnitsActivity's presenter field for Dagger. injectMembers fetches one presenter from the
 * provider on each call and passes it to injectMPresenter; create only wraps the provider.
 */
package com.braratra.ido.ui.units;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsActivity_MembersInjector implements MembersInjector<UnitsActivity> {
  private final Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider;

  public UnitsActivity_MembersInjector(Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitsActivity> create(Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    return new UnitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, overwriting any presenter already there.
   */
  public static void injectMPresenter(UnitsActivity instance, IUnitsPresenter<IUnitsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
