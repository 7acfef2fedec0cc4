/*
 * Contract for the app's small key-value settings: last job id, open count and ad-removal flag.
 */
package com.braratra.ido.data.prefs;

public interface PreferencesHelper {
    void saveLastJobId(int id);

    int getLastJobId();

    void increaseOpenApp();

    int getOpenApp();

    boolean isBuyRemoveAds();

    void saveByRemoveAds(boolean isBuyRemoveAds);
}
