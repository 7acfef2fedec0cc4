/*
 * Sets the presenter of an AlertsActivity: injectMembers asks the provider for a presenter on each
 * call and passes it to injectMPresenter, which assigns it directly to the activity's mPresenter
 * field.
 */
package com.braratra.ido.ui.aleart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsActivity_MembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider;

  public AlertsActivity_MembersInjector(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertsActivity> create(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    return new AlertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter is up to the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlertsActivity instance,
      IAlertsPresenter<IAlertsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
