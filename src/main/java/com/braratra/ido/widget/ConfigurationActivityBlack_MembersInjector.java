/*
 * Injects the presenter into a ConfigurationActivityBlack by writing its package-visible
 * mPresenter field with a value taken from a Provider.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationActivityBlack_MembersInjector implements MembersInjector<ConfigurationActivityBlack> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public ConfigurationActivityBlack_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationActivityBlack> create(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new ConfigurationActivityBlack_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationActivityBlack instance) {
    // A new get() is made on each injection, so whether instances share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConfigurationActivityBlack instance,
      IMainPresenter<IMainView> mPresenter) {
    // This is a direct field write with no null check, so whatever the provider returned is stored
    // as is.
    instance.mPresenter = mPresenter;
  }
}
