/*
 * Dagger factory for the language dialog's presenter, ILanguagePresenter<ILanguageView>. Each get
 * fetches a LanguagePresenter from the stored provider and runs it through
 * ActivityModule.provideLanguagePresenter, which returns the same object widened to the interface.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.dialog.language.ILanguagePresenter;
import com.braratra.ido.ui.dialog.language.ILanguageView;
import com.braratra.ido.ui.dialog.language.LanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLanguagePresenterFactory
    implements Factory<ILanguagePresenter<ILanguageView>> {
  private final ActivityModule module;

  private final Provider<LanguagePresenter<ILanguageView>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILanguagePresenter<ILanguageView> get() {
    // The provider is asked on every call and no result is kept here, so sharing is governed by
    // the LanguagePresenter binding.
    return provideLanguagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLanguagePresenterFactory create(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  public static ILanguagePresenter<ILanguageView> provideLanguagePresenter(
      ActivityModule instance, LanguagePresenter<ILanguageView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLanguagePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
