/*
 * Builds AppRealmHelper instances for Dagger. get() takes a Context from the stored provider on
 * every call and passes it to newInstance, which calls the constructor, so each get() returns a
 * new AppRealmHelper. create() wraps a provider in a new factory.
 */
package com.braratra.ido.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  private final Provider<Context> applicationProvider;

  public AppRealmHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRealmHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static AppRealmHelper_Factory create(Provider<Context> applicationProvider) {
    return new AppRealmHelper_Factory(applicationProvider);
  }

  public static AppRealmHelper newInstance(Context application) {
    return new AppRealmHelper(application);
  }
}
