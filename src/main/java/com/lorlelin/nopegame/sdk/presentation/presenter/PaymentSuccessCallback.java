package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.ResultCallback2;

/**
 * TokenCallback that holds one purchase's product, order, payload and consume flag until a token
 * arrives.
 */
final class PaymentSuccessCallback implements ResultCallback2 {
    private final String productId;
    private final StorePresenter presenter;
    private final String orderId;
    private final String payload;
    private final boolean consume;

    private PaymentSuccessCallback(StorePresenter presenter, String productId, String orderId, String payload, boolean consume) {
        this.presenter = presenter;
        this.productId = productId;

        this.orderId = orderId;
        this.payload = payload;
        this.consume = consume;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static ResultCallback2 create(StorePresenter presenter, String productId, String orderId, String payload, boolean consume) {
        return new PaymentSuccessCallback(presenter, productId, orderId, payload, consume);
    }

    @Override
    public void onResult(TokenResult accessToken) {
        // Passes the token on unchecked, together with the values captured at creation.
        presenter.onTokenForAccountCheck(productId, orderId, payload, consume, accessToken);
    }
}
