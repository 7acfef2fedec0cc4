/*
 * Dagger factory for a String binding: get() delegates to the static helper, which calls
 * ApplicationModule.provideDomainInfo and throws NullPointerException if it returns null.
 */
package com.braratra.ido.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here, so the module method runs again on every get().
    return provideDomainInfo(module);
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  public static String provideDomainInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
