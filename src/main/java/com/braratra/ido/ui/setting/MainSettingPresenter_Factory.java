/*
 * Dagger factory that builds MainSettingPresenter from a DataManager and a CompositeDisposable
 * provider. get pulls both dependencies and returns a new presenter on every call, so any reuse
 * comes from the binding's scope, not from this class. create wraps the providers, and newInstance
 * builds a presenter from dependencies already in hand.
 */
package com.braratra.ido.ui.setting;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainSettingPresenter_Factory<V extends IMainSetttingView> implements Factory<MainSettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainSettingPresenter<V> get() {
    return new MainSettingPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IMainSetttingView> MainSettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IMainSetttingView> MainSettingPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new MainSettingPresenter<V>(dataManager, compositeDisposable);
  }
}
