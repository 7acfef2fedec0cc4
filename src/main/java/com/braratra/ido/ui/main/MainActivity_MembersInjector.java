/*
 * Sets the presenter field of MainActivity from a provider. It does this through the static
 * injectMPresenter, which writes the package-visible field directly, so the activity needs no
 * setter and the field cannot be private.
 */
package com.braratra.ido.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
