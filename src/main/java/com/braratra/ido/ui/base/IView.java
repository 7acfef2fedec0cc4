package com.braratra.ido.ui.base;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * What every presenter may ask of its screen.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void showNativeAds(UnifiedNativeAd unifiedNativeAd);
}
