// Stand-in for the Play billing library's IBillingHandler: what BillingProcessor reports.
package com.anjlab.android.iab.v3;

public interface IBillingHandler {
    void onProductPurchased(String productId, TransactionDetails details);

    void onPurchaseHistoryRestored();

    void onBillingError(int errorCode, Throwable error);

    void onBillingInitialized();
}
