/*
 * Dagger factory for IMainSettingPresenter<IMainSetttingView>, built from the module's
 * provideSettingPresenter method. Each get obtains a MainSettingPresenter from the stored provider
 * and returns it through that method as the interface type. Type names keep their declared
 * spelling.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.setting.IMainSettingPresenter;
import com.braratra.ido.ui.setting.IMainSetttingView;
import com.braratra.ido.ui.setting.MainSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingPresenterFactory
    implements Factory<IMainSettingPresenter<IMainSetttingView>> {
  private final ActivityModule module;

  private final Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainSettingPresenter<IMainSetttingView> get() {
    // No caching happens here. Each call goes back to presenterProvider, so reuse depends entirely
    // on how MainSettingPresenter is bound.
    return provideSettingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSettingPresenterFactory create(
      ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  public static IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
      ActivityModule instance, MainSettingPresenter<IMainSetttingView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSettingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
