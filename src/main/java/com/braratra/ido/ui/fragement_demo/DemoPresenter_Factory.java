/*
 * Builds DemoPresenter objects for dependency injection. create wraps the two providers. Each get
 * call pulls a data manager and a disposable container from them and passes both to newInstance,
 * which calls the presenter's constructor. Nothing is cached here, so every get call yields a new
 * presenter; the type parameter only fixes which view type it is declared for.
 */
package com.braratra.ido.ui.fragement_demo;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DemoPresenter_Factory<V extends IDemoView>
    implements Factory<DemoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DemoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DemoPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDemoView> DemoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DemoPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDemoView> DemoPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DemoPresenter<V>(dataManager, compositeDisposable);
  }
}
