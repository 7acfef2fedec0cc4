/*
 * Fills MainSettingActivity's presenter field from a Dagger provider. The create factory wraps the
 * provider. injectMembers asks it for a presenter on each call, so the provider's scope decides
 * whether activities share one. The static injectMPresenter assigns the field directly.
 */
package com.braratra.ido.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingActivity_MembersInjector implements MembersInjector<MainSettingActivity> {
  private final Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider;

  public MainSettingActivity_MembersInjector(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSettingActivity> create(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    return new MainSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSettingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainSettingActivity instance,
      IMainSettingPresenter<IMainSetttingView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
