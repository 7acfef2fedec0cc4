/*
 * Dagger MembersInjector for Configuration1_1_Light. Each injectMembers call takes one presenter
 * from the provider and writes it into the activity's package-visible mPresenter field through
 * injectMPresenter.
 */
package com.braratra.ido.widget;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Configuration1_1_Light_MembersInjector implements MembersInjector<Configuration1_1_Light> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public Configuration1_1_Light_MembersInjector(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Configuration1_1_Light> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new Configuration1_1_Light_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Configuration1_1_Light instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field directly; the value is
   * stored without any null check.
   */
  public static void injectMPresenter(Configuration1_1_Light instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
