/*
 * Builds a Retrofit on each get() by pulling Gson, the OkHttpClient and a base-URL String from
 * their providers and passing them to the module's provideRetrofit, whose null result is rejected
 * with NullPointerException. The String provider's type carries no qualifier, so the code wiring
 * this factory must hand in the @DomainInfo provider, since any String given here becomes the base
 * URL.
 */
package com.braratra.ido.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit binding from Gson, the OkHttpClient and the @DomainInfo base URL through
 * ApplicationModule.provideRetrofit.
 */
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> domainProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so Gson is obtained first, then the client, then the
    // domain. Retrofit.Builder needs the client and the base URL to be non-null.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), domainProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, domainProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, Gson gson,
      OkHttpClient okHttpClient, String domain) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, domain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
