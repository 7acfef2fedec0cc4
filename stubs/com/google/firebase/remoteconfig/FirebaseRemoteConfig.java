// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no config server here, so a
// fetch answers with the defaults it was given and activateFetched makes them the active config.
// The defaults are kept as their XML resource id: the app reads no value back, and no caller hands
// this class a Context to parse them with.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig sInstance;
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();
    private int mDefaultsResId;
    private int mFetchedResId;
    private boolean mFetchWaiting;
    private int mActiveResId;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        FirebaseRemoteConfigSettings settings = mSettings;
        return () -> settings;
    }

    public void setDefaults(int resourceId) {
        mDefaultsResId = resourceId;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        mFetchedResId = mDefaultsResId;
        mFetchWaiting = true;
        return Tasks.forResult(null);
    }

    /** Returns false when no fetched config is waiting. */
    public boolean activateFetched() {
        if (!mFetchWaiting) {
            return false;
        }
        mActiveResId = mFetchedResId;
        mFetchWaiting = false;
        return true;
    }
}
