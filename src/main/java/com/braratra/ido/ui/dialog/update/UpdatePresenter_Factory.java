package com.braratra.ido.ui.dialog.update;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds UpdatePresenter instances for injection. get pulls a DataManager and a
 * CompositeDisposable from the two providers and constructs a new presenter on every call; create
 * wraps the providers, and newInstance builds from values already in hand.
 */
public final class UpdatePresenter_Factory<V extends IUpdateView> implements Factory<UpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdatePresenter<V> get() {
    // The providers are read on every call, so any sharing of DataManager or disposables depends
    // on their scope, not on this factory.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUpdateView> UpdatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The type parameter only fixes the view type the presenter will accept; the stored providers
    // are the same for any V.
    return new UpdatePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IUpdateView> UpdatePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new UpdatePresenter<V>(dataManager, compositeDisposable);
  }
}
