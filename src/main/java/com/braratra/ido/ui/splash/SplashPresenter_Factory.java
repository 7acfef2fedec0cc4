/*
 * Builds SplashPresenter instances for Dagger from providers of its two dependencies, either
 * through get() or directly through newInstance.
 */
package com.braratra.ido.ui.splash;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends ISplashView> implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    return new SplashPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the two providers; neither provider is called until get().
   */
  public static <V extends ISplashView> SplashPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor.
   */
  public static <V extends ISplashView> SplashPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SplashPresenter<V>(dataManager, compositeDisposable);
  }
}
