/*
 * Dagger factory for IDetailPresenter<IDetailView>. On each get it obtains a DetailPresenter from
 * its provider and hands it to ActivityModule.provideDetailPresenter, which returns the same
 * object as the interface type.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.detail.DetailPresenter;
import com.braratra.ido.ui.detail.IDetailPresenter;
import com.braratra.ido.ui.detail.IDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailPresenterFactory
    implements Factory<IDetailPresenter<IDetailView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<IDetailView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDetailPresenter<IDetailView> get() {
    // The provider is consulted on every call, so repeated gets return new or shared presenters
    // according to the DetailPresenter binding.
    return provideDetailPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDetailPresenterFactory create(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  public static IDetailPresenter<IDetailView> provideDetailPresenter(
      ActivityModule instance, DetailPresenter<IDetailView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
