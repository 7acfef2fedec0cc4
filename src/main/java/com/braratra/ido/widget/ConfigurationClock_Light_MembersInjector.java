/*
 * Supplies the presenter to ConfigurationClock_Light. injectMembers takes one presenter from the
 * provider on each call and writes it straight into the activity's package-visible mPresenter
 * field through injectMPresenter. The static create and injectMPresenter methods let callers build
 * the injector, or set the field directly with a presenter they already hold.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationClock_Light_MembersInjector implements MembersInjector<ConfigurationClock_Light> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public ConfigurationClock_Light_MembersInjector(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationClock_Light> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new ConfigurationClock_Light_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationClock_Light instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConfigurationClock_Light instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
