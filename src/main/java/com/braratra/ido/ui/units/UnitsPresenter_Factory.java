/*
 * Dagger factory that builds a UnitsPresenter for any view type V, taking a DataManager and a
 * CompositeDisposable from its two providers. get() asks both providers again on every call, so
 * whether presenters share those objects depends on how the providers are scoped. create() wraps
 * providers into a factory, while newInstance() builds a presenter directly from values already in
 * hand.
 */
package com.braratra.ido.ui.units;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnitsPresenter_Factory<V extends IUnitsView> implements Factory<UnitsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnitsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UnitsPresenter<V> get() {
    // A fresh presenter is made on each call; nothing here caches it.
    return new UnitsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUnitsView> UnitsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnitsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IUnitsView> UnitsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UnitsPresenter<V>(dataManager, compositeDisposable);
  }
}
