// Stand-in for anjlab's In-App Billing TransactionDetails: no purchase ever completes here, so
// none is made; the app only receives it as a parameter.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    private TransactionDetails() {
    }
}
