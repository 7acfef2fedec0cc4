/*
 * Dagger factory for IDailyPresenter<IDaillyView>. get pulls a DailyPresenter from the held
 * provider, passes it to ActivityModule.provideDailyPresenter, and returns the result typed as the
 * interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.daily.DailyPresenter;
import com.braratra.ido.ui.daily.IDaillyView;
import com.braratra.ido.ui.daily.IDailyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDailyPresenterFactory
    implements Factory<IDailyPresenter<IDaillyView>> {
  private final ActivityModule module;

  private final Provider<DailyPresenter<IDaillyView>> presenterProvider;

  public ActivityModule_ProvideDailyPresenterFactory(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDailyPresenter<IDaillyView> get() {
    // Calls presenterProvider on each get, so the lifetime of the instance follows the
    // DailyPresenter binding.
    return provideDailyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDailyPresenterFactory create(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    return new ActivityModule_ProvideDailyPresenterFactory(module, presenterProvider);
  }

  public static IDailyPresenter<IDaillyView> provideDailyPresenter(
      ActivityModule instance, DailyPresenter<IDaillyView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDailyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
