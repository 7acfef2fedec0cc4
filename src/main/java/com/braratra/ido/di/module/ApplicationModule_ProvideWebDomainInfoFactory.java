/*
 * Dagger factory for a second String binding, filled by ApplicationModule.provideWebDomainInfo;
 * get() goes through the static helper, which throws NullPointerException on a null result.
 */
package com.braratra.ido.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No caching: each get() calls the module method again.
    return provideWebDomainInfo(module);
  }

  public static ApplicationModule_ProvideWebDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebDomainInfoFactory(module);
  }

  public static String provideWebDomainInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideWebDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
