/*
 * Dagger factory for IDemoPresenter<IDemoView>. It keeps the module and a DemoPresenter provider,
 * and on each get it routes a fresh lookup through ActivityModule.provideDemoPresenter.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.ui.fragement_demo.DemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDemoPresenterFactory
    implements Factory<IDemoPresenter<IDemoView>> {
  private final ActivityModule module;

  private final Provider<DemoPresenter<IDemoView>> demoPresenterProvider;

  public ActivityModule_ProvideDemoPresenterFactory(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    this.module = module;
    this.demoPresenterProvider = demoPresenterProvider;
  }

  @Override
  public IDemoPresenter<IDemoView> get() {
    // Nothing is cached here. Every call goes back to demoPresenterProvider, so sharing depends on
    // how DemoPresenter is bound.
    return provideDemoPresenter(module, demoPresenterProvider.get());
  }

  public static ActivityModule_ProvideDemoPresenterFactory create(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    return new ActivityModule_ProvideDemoPresenterFactory(module, demoPresenterProvider);
  }

  public static IDemoPresenter<IDemoView> provideDemoPresenter(
      ActivityModule instance, DemoPresenter<IDemoView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDemoPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
