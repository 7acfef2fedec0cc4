/*
 * Builds HourlyPresenter objects for dependency injection. create wraps the two providers. Each
 * get call pulls a data manager and a disposable container from them and passes both to
 * newInstance, which calls the presenter's constructor. Nothing is cached here, so every get call
 * yields a new presenter; the type parameter only fixes which view type it is declared for.
 */
package com.braratra.ido.ui.hourly;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HourlyPresenter_Factory<V extends IHourlyView>
    implements Factory<HourlyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HourlyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HourlyPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IHourlyView> HourlyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HourlyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IHourlyView> HourlyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new HourlyPresenter<V>(dataManager, compositeDisposable);
  }
}
