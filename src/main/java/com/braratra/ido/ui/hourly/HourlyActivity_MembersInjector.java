/*
 * Supplies HourlyActivity with its presenter. On each call, injectMembers asks the provider for an
 * instance and stores it in the activity's mPresenter field through the static helper. That helper
 * can also be called directly with a presenter already at hand.
 */
package com.braratra.ido.ui.hourly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyActivity_MembersInjector
    implements MembersInjector<HourlyActivity> {
  private final Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider;

  public HourlyActivity_MembersInjector(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HourlyActivity> create(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    return new HourlyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HourlyActivity instance,
      IHourlyPresenter<IHourlyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
