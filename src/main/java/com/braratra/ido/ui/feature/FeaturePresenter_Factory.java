package com.braratra.ido.ui.feature;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds FeaturePresenter instances for injection. get reads a DataManager and a
 * CompositeDisposable from the providers and constructs a new presenter on each call; create wraps
 * the providers, and newInstance builds from values already obtained.
 */
public final class FeaturePresenter_Factory<V extends IFeatureView> implements Factory<FeaturePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeaturePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeaturePresenter<V> get() {
    // Both providers are queried on each call, so whether presenters share a DataManager or
    // disposables depends only on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IFeatureView> FeaturePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeaturePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IFeatureView> FeaturePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    // The type parameter only sets which view type the presenter accepts; construction is the same
    // for every V.
    return new FeaturePresenter<V>(dataManager, compositeDisposable);
  }
}
