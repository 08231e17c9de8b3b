package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Play services task listener bound to one purchase's product, order and payload.
 */
final class PurchaseCompleteListener implements OnCompleteListener {
    private final String productId;
    private final StorePresenter presenter;
    private final String orderId;
    private final String payload;

    private PurchaseCompleteListener(StorePresenter presenter, String productId, String orderId, String payload) {
        this.presenter = presenter;
        this.productId = productId;

        this.orderId = orderId;
        this.payload = payload;
    }

    public static OnCompleteListener create(StorePresenter presenter, String productId, String orderId, String payload) {
        return new PurchaseCompleteListener(presenter, productId, orderId, payload);
    }

    @Override
    public void onComplete(Task task) {
        // Does not check task.isSuccessful(), so finished and failed tasks are both passed on as
        // they are.
        presenter.onGoogleInstanceId(productId, orderId, payload, task);
    }
}
