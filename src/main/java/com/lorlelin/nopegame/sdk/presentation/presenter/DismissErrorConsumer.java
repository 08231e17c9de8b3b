package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that also carries the product and order id, so the handler learns which purchase
 * the error belongs to.
 */
final class DismissErrorConsumer implements Consumer {
    private final String productId;
    private final StorePresenter presenter;
    private final String orderId;

    private DismissErrorConsumer(StorePresenter presenter, String productId, String orderId) {
        this.presenter = presenter;
        this.productId = productId;

        this.orderId = orderId;
    }

    public static Consumer create(StorePresenter presenter, String productId, String orderId) {
        return new DismissErrorConsumer(presenter, productId, orderId);
    }

    @Override
    public void accept(Object throwable) {
        // A non-Throwable value fails this cast.
        presenter.onEmailError(productId, orderId, (Throwable) throwable);
    }
}
