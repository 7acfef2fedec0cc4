/*
 * Dagger factory for INotiPresenter<INotiView>. On each get it takes a NotiPresenter from the held
 * provider and passes it to ActivityModule.provideNotiPresenter, which returns it typed as the
 * interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.notification.INotiPresenter;
import com.braratra.ido.ui.notification.INotiView;
import com.braratra.ido.ui.notification.NotiPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotiPresenterFactory
    implements Factory<INotiPresenter<INotiView>> {
  private final ActivityModule module;

  private final Provider<NotiPresenter<INotiView>> presenterProvider;

  public ActivityModule_ProvideNotiPresenterFactory(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotiPresenter<INotiView> get() {
    // The provider is queried on each get, so whether the presenter is fresh or shared is set by
    // the NotiPresenter binding.
    return provideNotiPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideNotiPresenterFactory create(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    return new ActivityModule_ProvideNotiPresenterFactory(module, presenterProvider);
  }

  public static INotiPresenter<INotiView> provideNotiPresenter(
      ActivityModule instance, NotiPresenter<INotiView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNotiPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
