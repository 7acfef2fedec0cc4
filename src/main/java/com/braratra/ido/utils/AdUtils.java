/*
 * Loads a banner ad into a given AdView, then shows the view once an ad arrives or removes it from
 * layout when loading fails. The view is kept in a static field, and the listener reads that field
 * when it fires, so it acts on whichever view was passed most recently.
 */
package com.braratra.ido.utils;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {
    private static AdView sBannerAdView;
    private static InterstitialAd sInterstitialAd;
    private static boolean isFirstTime = true;

    public static void loadBannerAd(AdView mAdView) {
        try {
            // Passing null clears the stored view and skips the request entirely.
            sBannerAdView = mAdView;
            if (sBannerAdView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                sBannerAdView.loadAd(adRequest);
                sBannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The field is checked again because a later call may have set it to null
                        // before this callback runs.
                        if (sBannerAdView != null)
                            sBannerAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        if (sBannerAdView != null)
                            sBannerAdView.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed, so the caller gets no signal that loading
            // never started.
            ex.printStackTrace();
        }

    }

    public static void loadFullScreenAdvertising(final Context context) {
    }
}
