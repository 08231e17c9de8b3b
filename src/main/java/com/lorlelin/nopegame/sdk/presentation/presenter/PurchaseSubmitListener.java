package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener bound to one purchase's product, order and payload, all captured when it is
 * created.
 */
final class PurchaseSubmitListener implements OnCompleteListener {
    private final String productId;
    private final StorePresenter presenter;
    private final String orderId;
    private final String payload;

    private PurchaseSubmitListener(StorePresenter presenter, String productId, String orderId, String payload) {
        this.presenter = presenter;
        this.productId = productId;

        this.orderId = orderId;
        this.payload = payload;
    }

    public static OnCompleteListener create(StorePresenter presenter, String productId, String orderId, String payload) {
        return new PurchaseSubmitListener(presenter, productId, orderId, payload);
    }

    @Override
    public void onComplete(Task task) {
        // The task is forwarded without checking whether it succeeded, failed or was cancelled.
        presenter.onEmailInstanceId(productId, orderId, payload, task);
    }
}
