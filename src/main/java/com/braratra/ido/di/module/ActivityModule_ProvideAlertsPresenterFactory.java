/*
 * Dagger factory that yields IAlertsPresenter<IAlertsView>. Each get call asks the stored provider
 * for a concrete AlertsPresenter and passes it through ActivityModule.provideAlertsPresenter,
 * which returns it typed as the interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.aleart.AlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAlertsPresenterFactory
    implements Factory<IAlertsPresenter<IAlertsView>> {
  private final ActivityModule module;

  private final Provider<AlertsPresenter<IAlertsView>> presenterProvider;

  public ActivityModule_ProvideAlertsPresenterFactory(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAlertsPresenter<IAlertsView> get() {
    // The provider is read on every call, so whether the presenter is new or shared is decided by
    // its binding and not by this factory.
    return provideAlertsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAlertsPresenterFactory create(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    return new ActivityModule_ProvideAlertsPresenterFactory(module, presenterProvider);
  }

  public static IAlertsPresenter<IAlertsView> provideAlertsPresenter(
      ActivityModule instance, AlertsPresenter<IAlertsView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAlertsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
