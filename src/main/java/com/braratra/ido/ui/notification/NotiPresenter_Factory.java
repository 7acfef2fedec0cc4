/*
 * Supplies NotiPresenter instances for injection. get builds a new presenter on each call from the
 * current values of the DataManager and CompositeDisposable providers. create wraps the providers
 * in a factory, and newInstance builds a presenter directly from the given dependencies.
 */
package com.braratra.ido.ui.notification;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotiPresenter_Factory<V extends INotiView> implements Factory<NotiPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotiPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotiPresenter<V> get() {
    // Nothing is cached here, so whether one presenter is reused depends on how the component
    // scopes this factory.
    return new NotiPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotiView> NotiPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotiPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link NotiPresenter#NotiPresenter(DataManager, CompositeDisposable)}. */
  public static <V extends INotiView> NotiPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new NotiPresenter<V>(dataManager, compositeDisposable);
  }
}
