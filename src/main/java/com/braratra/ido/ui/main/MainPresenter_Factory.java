/*
 * Builds MainPresenter instances for Dagger. get() asks each stored Provider for a DataManager and
 * a CompositeDisposable on every call and passes them to the constructor. create wraps the
 * providers in a factory, and newInstance builds a presenter from dependencies that are passed in
 * directly.
 */
package com.braratra.ido.ui.main;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MainPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MainPresenter<V> get() {
        // A new presenter is built on each call; whether its dependencies are shared depends on
        // what the providers return.
        return new MainPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IMainView> MainPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MainPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /** Proxies {@link MainPresenter#MainPresenter(DataManager, CompositeDisposable)}. */
    public static <V extends IMainView> MainPresenter<V> newInstance(
            DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new MainPresenter<V>(dataManager, compositeDisposable);
    }
}
