/*
 * Dagger factory for ISplashPresenter<ISplashView>. It holds the module and a SplashPresenter
 * provider, and each get routes a newly fetched presenter through
 * ActivityModule.provideSplashPresenter, which returns it as the interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.splash.ISplashPresenter;
import com.braratra.ido.ui.splash.ISplashView;
import com.braratra.ido.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    // splashPresenterProvider is called on every get, so whether the splash presenter is new or
    // reused follows its own binding.
    return provideSplashPresenter(module, splashPresenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }

  public static ISplashPresenter<ISplashView> provideSplashPresenter(
      ActivityModule instance, SplashPresenter<ISplashView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
