/*
 * Process-wide singleton that wraps one anjlab BillingProcessor for the registered screen.
 * register builds the processor from the contract's activity and the license key resource. The
 * screen forwards onActivityResult through handleActivityResult, and unregister releases the
 * processor and drops the contract. Processor callbacks go to the current contract and are dropped
 * after unregister.
 */
package com.lorlelin.nopegame.sdk.presentation.common;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.lorlelin.nopegame.sdk.R;

/**
 * Google Play billing for the screen registered through register(). Purchases and billing errors
 * go back to that screen's BillingContract.
 */
public class BillingManager implements IBillingHandler {
    private static BillingManager instance;

    private BillingContract contract;
    private BillingProcessor processor;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Call unregister before registering another screen, because this method replaces both fields
     * without touching the old processor.
     */
    public void register(BillingContract contract) {
        this.contract = contract;
        Activity activity = contract.getActivity();
        processor = new BillingProcessor(activity, activity.getString(R.string.sdk_play_license_key), this);
    }

    public void unregister() {
        if (processor != null) {
            processor.release();
        }
        processor = null;
        contract = null;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false when no processor is registered, so the caller can handle the result
        // itself.
        return processor != null && processor.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the Google Play purchase of the given product id.
     */
    public void setAvatarUrl(String productId) {
        // Requires register first; with no processor or contract this throws NullPointerException.
        processor.purchase(contract.getActivity(), productId);
    }

    /**
     * Consumes the purchase of the product id, so it can be bought again.
     */
    public void finishPurchase(String productId) {
        if (processor != null) {
            processor.consumePurchase(productId);
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        if (contract != null) {
            contract.onPurchase(details);
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        if (contract != null) {
            // The error code and throwable are ignored, and the screen receives only the
            // payment_not_completed text.
            contract.onResult(contract.getActivity().getString(R.string.payment_not_completed));
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingInitialized() {
    }
}
