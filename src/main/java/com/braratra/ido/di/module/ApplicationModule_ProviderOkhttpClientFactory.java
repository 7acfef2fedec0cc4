/*
 * Dagger factory for OkHttpClient: get() calls ApplicationModule.providerOkhttpClient through the
 * static helper and returns its result, throwing NullPointerException if that is null.
 */
package com.braratra.ido.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module method runs on every get(); this class keeps nothing between calls.
    return providerOkhttpClient(module);
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providerOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
