/*
 * Dagger factory for IFeaturePresenter<IFeatureView>. get asks the held provider for a
 * FeaturePresenter, passes it through ActivityModule.provideFeaturePresenter, and returns it as
 * the interface type.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.feature.FeaturePresenter;
import com.braratra.ido.ui.feature.IFeaturePresenter;
import com.braratra.ido.ui.feature.IFeatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeaturePresenterFactory
    implements Factory<IFeaturePresenter<IFeatureView>> {
  private final ActivityModule module;

  private final Provider<FeaturePresenter<IFeatureView>> presenterProvider;

  public ActivityModule_ProvideFeaturePresenterFactory(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IFeaturePresenter<IFeatureView> get() {
    // A lookup happens on each get. The factory holds no instance, so how long the presenter lives
    // follows the FeaturePresenter binding.
    return provideFeaturePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFeaturePresenterFactory create(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    return new ActivityModule_ProvideFeaturePresenterFactory(module, presenterProvider);
  }

  public static IFeaturePresenter<IFeatureView> provideFeaturePresenter(
      ActivityModule instance, FeaturePresenter<IFeatureView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideFeaturePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
