/*
 * Dagger factory for IUnitsPresenter<IUnitsView>. Each get fetches a UnitsPresenter from its
 * provider and hands it to ActivityModule.provideUnitsPresenter, which returns the same object
 * typed as the interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.units.IUnitsPresenter;
import com.braratra.ido.ui.units.IUnitsView;
import com.braratra.ido.ui.units.UnitsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnitsPresenterFactory
    implements Factory<IUnitsPresenter<IUnitsView>> {
  private final ActivityModule module;

  private final Provider<UnitsPresenter<IUnitsView>> presenterProvider;

  public ActivityModule_ProvideUnitsPresenterFactory(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnitsPresenter<IUnitsView> get() {
    // Each call goes back to the provider, so repeated gets share or recreate the presenter
    // according to the UnitsPresenter binding.
    return provideUnitsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUnitsPresenterFactory create(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    return new ActivityModule_ProvideUnitsPresenterFactory(module, presenterProvider);
  }

  public static IUnitsPresenter<IUnitsView> provideUnitsPresenter(
      ActivityModule instance, UnitsPresenter<IUnitsView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUnitsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
