/*
 * Keeps three small values in one private SharedPreferences file whose name is injected: the last
 * job id, a count of app opens, and whether ad removal was bought. Every setter writes with
 * apply(), which updates the in-memory copy at once and writes to disk in the background. Every
 * getter reads with a fixed default, so a key that was never written still yields a value.
 */
package com.braratra.ido.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.braratra.ido.di.ApplicationContext;
import com.braratra.ido.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private final SharedPreferences mPrefs;

    private String PREF_LAST_JOB_ID = "PREF_LAST_JOB_ID";
    private String PREF_COUNT_OPEN_APP = "PREF_COUNT_OPEN_APP";
    private String PREF_BUY_REMOVE_ADS = "PREF_BUY_REMOVE_ADS";

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastJobId(int id) {
        mPrefs.edit().putInt(PREF_LAST_JOB_ID, id).apply();
    }

    @Override
    public int getLastJobId() {
        // -1 means no job id has been saved yet.
        return mPrefs.getInt(PREF_LAST_JOB_ID, -1);
    }


    @Override
    public void increaseOpenApp() {
        // A missing count reads as 0, so the first call stores 1.
        int count = mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
        mPrefs.edit().putInt(PREF_COUNT_OPEN_APP, count + 1).apply();
    }

    @Override
    public int getOpenApp() {
        return mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPrefs.getBoolean(PREF_BUY_REMOVE_ADS, false);
    }

    //save buy remove ads
    @Override
    public void saveByRemoveAds(boolean isBuyRemoveAds) {
        mPrefs.edit().putBoolean(PREF_BUY_REMOVE_ADS, isBuyRemoveAds).apply();
    }
}
