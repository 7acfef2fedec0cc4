/*
 * Dagger factory that supplies the update dialog's presenter. get() takes a concrete
 * UpdatePresenter from the injected provider, passes it to ActivityModule.provideUpdatePresenter,
 * and returns the result typed as the IUpdatePresenter interface. The static create and
 * provideUpdatePresenter methods let component code build the factory or run the provision without
 * holding an instance.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.dialog.update.IUpdatePresenter;
import com.braratra.ido.ui.dialog.update.IUpdateView;
import com.braratra.ido.ui.dialog.update.UpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdatePresenterFactory implements Factory<IUpdatePresenter<IUpdateView>> {
  private final ActivityModule module;

  private final Provider<UpdatePresenter<IUpdateView>> presenterProvider;

  public ActivityModule_ProvideUpdatePresenterFactory(ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePresenter<IUpdateView> get() {
    // The provider is asked again on every get(), so whether callers share one presenter depends
    // on how that provider is scoped.
    return provideUpdatePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUpdatePresenterFactory create(ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  public static IUpdatePresenter<IUpdateView> provideUpdatePresenter(ActivityModule instance,
      UpdatePresenter<IUpdateView> presenter) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideUpdatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
