/*
 * Dagger factory that builds the ApiHelper: get() obtains a Retrofit instance from its provider
 * and passes it to ApplicationModule.provideRestRequest, whose non-null result is returned.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.data.network.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    // Retrofit is fetched from the provider on each get() before the module method is called.
    return provideRestRequest(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRestRequestFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  public static ApiHelper provideRestRequest(ApplicationModule instance, Retrofit retrofit) {
    // A null ApiHelper from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRestRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
