/*
 * Fills Configuration1_1_Black's mPresenter field from a Provider. create builds the same object
 * as the constructor. Each injectMembers call asks the provider for a value and passes it to the
 * static injectMPresenter, which assigns the field directly.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Configuration1_1_Black_MembersInjector implements MembersInjector<Configuration1_1_Black> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public Configuration1_1_Black_MembersInjector(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Configuration1_1_Black> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new Configuration1_1_Black_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Configuration1_1_Black instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class and Configuration1_1_Black must stay
   * in the same package.
   */
  public static void injectMPresenter(Configuration1_1_Black instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
