/*
 * Dagger factory for IHourlyPresenter<IHourlyView>. It pairs the module with an HourlyPresenter
 * provider, and each get sends a freshly fetched presenter through
 * ActivityModule.provideHourlyPresenter.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.hourly.HourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHourlyPresenterFactory
    implements Factory<IHourlyPresenter<IHourlyView>> {
  private final ActivityModule module;

  private final Provider<HourlyPresenter<IHourlyView>> presenterProvider;

  public ActivityModule_ProvideHourlyPresenterFactory(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHourlyPresenter<IHourlyView> get() {
    // The provider is read every time, so whether the presenter is new or reused depends on the
    // HourlyPresenter binding.
    return provideHourlyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHourlyPresenterFactory create(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    return new ActivityModule_ProvideHourlyPresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module method returns null,
   * because this binding does not allow null.
   */
  public static IHourlyPresenter<IHourlyView> provideHourlyPresenter(
      ActivityModule instance, HourlyPresenter<IHourlyView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHourlyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
