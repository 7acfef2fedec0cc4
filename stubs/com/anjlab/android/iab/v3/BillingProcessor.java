// Stand-in for anjlab's In-App Billing v3 BillingProcessor: a plain store that answers unpaid.
// Nothing is owned, and every purchase attempt ends in onBillingError.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    /** Google Play billing's "item unavailable" response code. */
    private static final int ITEM_UNAVAILABLE = 4;
    private final IBillingHandler mHandler;
    private boolean mInitialized;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        mHandler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public void initialize() {
        mInitialized = true;
        mHandler.onBillingInitialized();
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public boolean isOneTimePurchaseSupported() {
        return true;
    }

    public void purchase(Activity activity, String productId) {
        mHandler.onBillingError(ITEM_UNAVAILABLE, null);
    }

    /** No purchase screen is ever started, so no result is this processor's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Nothing is owned, so there is nothing to load. */
    public void loadOwnedPurchasesFromGoogle() {
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>();
    }

    public void release() {
        mInitialized = false;
    }
}
