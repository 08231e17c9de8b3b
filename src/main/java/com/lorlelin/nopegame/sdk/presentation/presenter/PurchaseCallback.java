/*
 * Adapts BillingPresenter.handlePurchase to the single-string ResultCallback interface. The extra
 * arguments are captured when the static create method builds the callback.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the product name and transaction details until a token arrives, then passes all three to
 * BillingPresenter.handlePurchase.
 */
final class PurchaseCallback implements ResultCallback {
    private final BillingPresenter presenter;
    private final String name;
    private final TransactionDetails details;

    private PurchaseCallback(BillingPresenter presenter, String name, TransactionDetails details) {
        this.presenter = presenter;
        this.name = name;
        this.details = details;
    }

    public static ResultCallback create(BillingPresenter presenter, String name, TransactionDetails details) {
        return new PurchaseCallback(presenter, name, details);
    }

    @Override
    public void onResult(String token) {
        // The token is forwarded without checks, so a null or empty value reaches handlePurchase
        // as is.
        presenter.handlePurchase(name, details, token);
    }
}
