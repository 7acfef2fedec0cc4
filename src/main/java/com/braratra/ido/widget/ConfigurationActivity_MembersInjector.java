/*
 * Fills a ConfigurationActivity's mPresenter field with a presenter obtained from the Provider
 * passed in at construction.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationActivity_MembersInjector implements MembersInjector<ConfigurationActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public ConfigurationActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationActivity> create(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new ConfigurationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationActivity instance) {
    // The provider is asked again on each call; the injector itself keeps no presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConfigurationActivity instance,
      IMainPresenter<IMainView> mPresenter) {
    // A static setter, so the field can also be written without an injector instance.
    instance.mPresenter = mPresenter;
  }
}
