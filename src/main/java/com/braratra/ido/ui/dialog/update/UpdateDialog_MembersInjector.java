package com.braratra.ido.ui.dialog.update;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UpdateDialog's injected presenter. injectMembers takes one presenter from the provider on
 * each call and writes it straight into the field, which is why mPresenter is not private.
 */
public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider;

  public UpdateDialog_MembersInjector(Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    return new UpdateDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDialog instance) {
    // Whatever scope the provider applies decides whether repeated injections share one presenter;
    // this class does no caching of its own.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdateDialog instance,
      IUpdatePresenter<IUpdateView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
