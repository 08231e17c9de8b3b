/*
 * Click listener for a product row that reports the row's adapter position to the holder's
 * ItemClickCallback.
 */
package com.lorlelin.nopegame.sdk.presentation.adapter.holder;

import android.view.View;

final class ProductClickListener implements View.OnClickListener {

    private final KNIProductListViewHolder.Product product;

    private ProductClickListener(KNIProductListViewHolder.Product product) {
        this.product = product;
    }

    public static View.OnClickListener create(KNIProductListViewHolder.Product product) {
        return new ProductClickListener(product);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row has no current
        // adapter position, and that value is passed on unchanged.
        product.listener.onItemClick(product.getAdapterPosition());
    }
}
