package com.braratra.ido.ui.daily;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for DailyPresenter that pulls a data manager and a composite disposable from
 * their providers and builds a presenter with them. The type parameter only carries the view type
 * through, and newInstance builds one directly from ready values.
 */
public final class DailyPresenter_Factory<V extends IDaillyView> implements Factory<DailyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DailyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DailyPresenter<V> get() {
    // Every get() builds a new presenter with fresh values from both providers.
    return new DailyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDaillyView> DailyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DailyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Same construction as get(), but with ready objects instead of providers.
   */
  public static <V extends IDaillyView> DailyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DailyPresenter<V>(dataManager, compositeDisposable);
  }
}
