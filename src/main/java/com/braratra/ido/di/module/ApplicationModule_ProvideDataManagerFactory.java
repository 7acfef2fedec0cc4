/*
 * Turns an AppDataManager into the DataManager binding: each get() first pulls an AppDataManager
 * from its provider, then passes it to the module's provideDataManager, and a null result throws
 * NullPointerException. The static provideDataManager lets a caller that already holds an
 * AppDataManager skip the provider. Nothing is cached here, so whether the result is shared
 * depends on the supplied provider.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DataManager to what ApplicationModule.provideDataManager returns for the injected
 * AppDataManager.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
