/*
 * Dagger member injector that fills DetailFragment's presenter field from a provider, called by
 * the activity component's inject method.
 */
package com.braratra.ido.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector
    implements MembersInjector<DetailFragment> {
  private final Provider<IDetailPresenter<IDetailView>> mPresenterProvider;

  public DetailFragment_MembersInjector(Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // A fresh get() is made on each injection, so scoping, if any, is left to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field cannot be private.
   */
  public static void injectMPresenter(
      DetailFragment instance, IDetailPresenter<IDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
