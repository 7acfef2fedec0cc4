/*
 * Dagger factory for LanguagePresenter. get asks its two providers for a DataManager and a
 * CompositeDisposable and passes them to the constructor. create wraps the providers in a factory,
 * and newInstance builds a presenter straight from ready values.
 */
package com.braratra.ido.ui.dialog.language;

import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LanguagePresenter_Factory<V extends ILanguageView> implements Factory<LanguagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LanguagePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Each call returns a new presenter. Any sharing across a screen comes from the scope on
    // ILanguagePresenter's binding, not from this method.
    return new LanguagePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILanguageView> LanguagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguagePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ILanguageView> LanguagePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new LanguagePresenter<V>(dataManager, compositeDisposable);
  }
}
