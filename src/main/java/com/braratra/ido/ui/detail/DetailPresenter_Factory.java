/*
 * Dagger factory for DetailPresenter. get asks both providers for a DataManager and a
 * CompositeDisposable and passes them to the constructor. create wraps the providers in a factory,
 * and newInstance builds a presenter directly from ready values.
 */
package com.braratra.ido.ui.detail;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailPresenter_Factory<V extends IDetailView> implements Factory<DetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // Each get call builds a new presenter. Whether the providers return shared instances is
    // decided by the component that supplies them.
    return new DetailPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDetailView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDetailView> DetailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new DetailPresenter<V>(dataManager, compositeDisposable);
  }
}
