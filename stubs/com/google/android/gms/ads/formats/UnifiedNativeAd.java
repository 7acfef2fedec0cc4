// Stand-in for Google Mobile Ads' UnifiedNativeAd: only a parameter type in the app; no native ad
// is ever loaded, so none exists.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
