// Stand-in for the Play billing library's BillingProcessor. A purchase is not paid (reported as
// cancelled by the user) unless a test marked its product with setNextPurchasePaid; a paid one
// gets a new order id and stays owned until consumed. The licence key is not checked.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BillingProcessor {
    private static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    private static final Set<String> nextPaid = new HashSet<>();

    private final IBillingHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> owned = new HashSet<>();

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BillingProcessor.this.handler.onBillingInitialized();
            }
        });
    }

    /** Makes the next purchase of productId succeed (once). */
    public static void setNextPurchasePaid(String productId) {
        synchronized (nextPaid) {
            nextPaid.add(productId);
        }
    }

    public boolean purchase(Activity activity, final String productId) {
        boolean paid;
        synchronized (nextPaid) {
            paid = nextPaid.remove(productId);
        }
        if (!paid) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
                }
            });
            return true;
        }
        synchronized (owned) {
            owned.add(productId);
        }
        PurchaseData data = new PurchaseData();
        data.productId = productId;
        data.orderId = "GPA." + UUID.randomUUID();
        data.purchaseToken = UUID.randomUUID().toString();
        final TransactionDetails details = new TransactionDetails(new PurchaseInfo(data));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onProductPurchased(productId, details);
            }
        });
        return true;
    }

    /**
     * Always returns false and ignores the result. The library instead handles the result of its
     * own purchase request and returns true; here purchase() reports the outcome itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean consumePurchase(String productId) {
        synchronized (owned) {
            return owned.remove(productId);
        }
    }

    /**
     * Empty, whereas the library's release unbinds from the Play billing service.
     */
    public void release() {
    }
}
