package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.lorlelin.nopegame.sdk.presentation.helper.ResultCallback;

/**
 * Holds the product name and transaction details until a token arrives, then passes all three to
 * LoginPresenter.handlePurchase.
 */
final class PurchaseCallback implements ResultCallback {
    private final LoginPresenter presenter;
    private final String name;
    private final TransactionDetails details;

    private PurchaseCallback(LoginPresenter presenter, String name, TransactionDetails details) {
        this.presenter = presenter;
        this.name = name;
        this.details = details;
    }

    public static ResultCallback create(LoginPresenter presenter, String name, TransactionDetails details) {
        return new PurchaseCallback(presenter, name, details);
    }

    @Override
    public void onResult(String token) {
        presenter.handlePurchase(name, details, token);
    }
}
