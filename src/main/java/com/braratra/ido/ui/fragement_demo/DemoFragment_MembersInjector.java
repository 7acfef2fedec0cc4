/*
 * Supplies DemoFragment with its presenter. On each call, injectMembers asks the provider for an
 * instance and stores it in the fragment's mPresenter field through the static helper. That helper
 * can also be called directly with a presenter already at hand.
 */
package com.braratra.ido.ui.fragement_demo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector
    implements MembersInjector<DemoFragment> {
  private final Provider<IDemoPresenter<IDemoView>> mPresenterProvider;

  public DemoFragment_MembersInjector(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemoFragment> create(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    return new DemoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DemoFragment instance,
      IDemoPresenter<IDemoView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
