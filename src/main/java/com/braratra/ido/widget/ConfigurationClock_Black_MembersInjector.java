/*
 * Gives a ConfigurationClock_Black its presenter by asking a Provider and writing the result into
 * the activity's mPresenter field.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationClock_Black_MembersInjector implements MembersInjector<ConfigurationClock_Black> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public ConfigurationClock_Black_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationClock_Black> create(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new ConfigurationClock_Black_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationClock_Black instance) {
    // Each injection calls get() again, so the presenter's lifetime is whatever the provider's
    // scope gives.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConfigurationClock_Black instance,
      IMainPresenter<IMainView> mPresenter) {
    // A static direct field write; it stores the given presenter unchecked, so it can also be
    // called without building an injector.
    instance.mPresenter = mPresenter;
  }
}
