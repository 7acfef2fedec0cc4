/*
 * Fills NotiAcitivity's presenter field from a provider: injectMembers asks the provider for an
 * instance on every call and passes it to injectMPresenter, which writes the field directly.
 */
package com.braratra.ido.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiAcitivity_MembersInjector implements MembersInjector<NotiAcitivity> {
  private final Provider<INotiPresenter<INotiView>> mPresenterProvider;

  public NotiAcitivity_MembersInjector(Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotiAcitivity> create(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    return new NotiAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotiAcitivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NotiAcitivity instance, INotiPresenter<INotiView> mPresenter) {
    // A direct field write, possible because mPresenter is package-private and this class is in
    // the activity's package.
    instance.mPresenter = mPresenter;
  }
}
