/*
 * Creates AppDataManager instances for Dagger. It keeps one Provider per constructor dependency
 * and builds a new manager from their current values on demand. create wraps the providers into a
 * factory, while newInstance calls the constructor directly with ready values.
 */
package com.braratra.ido.data;

import android.content.Context;

import com.braratra.ido.data.network.ApiHelper;
import com.braratra.ido.data.prefs.PreferencesHelper;
import com.braratra.ido.data.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  /**
   * Each call pulls a value from all four providers and constructs a new AppDataManager. Nothing
   * is cached here, so sharing one instance requires caching outside this factory.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(
        mContextProvider.get(),
        mPreferencesHelperProvider.get(),
        mApiHelperProvider.get(),
        realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(
        mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments go straight to the constructor in the same
   * order.
   */
  public static AppDataManager newInstance(
      Context mContext,
      PreferencesHelper mPreferencesHelper,
      ApiHelper mApiHelper,
      RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
