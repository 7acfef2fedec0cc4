/*
 * Dagger factory for IMainPresenter<IMainView>, named after the module method provideMainPrenter.
 * get fetches a MainPresenter from its provider and returns it through that method as the
 * interface type.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;
import com.braratra.ido.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPrenterFactory
    implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<IMainView>> mainPresenterProvider;

  public ActivityModule_ProvideMainPrenterFactory(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    // Each call fetches from mainPresenterProvider, so instance lifetime follows the MainPresenter
    // binding.
    return provideMainPrenter(module, mainPresenterProvider.get());
  }

  public static ActivityModule_ProvideMainPrenterFactory create(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    return new ActivityModule_ProvideMainPrenterFactory(module, mainPresenterProvider);
  }

  public static IMainPresenter<IMainView> provideMainPrenter(
      ActivityModule instance, MainPresenter<IMainView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPrenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
