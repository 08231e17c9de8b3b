/*
 * RecyclerView adapter for a growing product list with an optional loading footer. Pages are
 * appended with addProducts, and showLoading and hideLoading toggle one extra row after the last
 * product. The footer's index always equals products.size(), which getItemCount, getItemViewType
 * and the insert and remove notifications all rely on. Rows are created and bound through
 * createHolder and bindHolder.
 */
package com.lorlelin.nopegame.sdk.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.presentation.adapter.holder.ItemClickCallback;
import com.lorlelin.nopegame.sdk.presentation.adapter.holder.KNIProductListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {

    private ItemClickCallback listener;

    /**
     * Only grows; nothing removes or clears items, so positions of existing products stay stable.
     */
    private ArrayList<UserInfo> products = new ArrayList<>();
    /**
     * Controls whether getItemCount adds the footer row.
     */
    private boolean loading = false;

    public ProductListAdapter(ItemClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns null for the footer slot or beyond; with 3 products, position 3 gives null.
     */
    public UserInfo getItem(int position) {
        return position < products.size() ? products.get(position) : null;
    }

    public KNIProductListViewHolder createHolder(ViewGroup parent, int viewType) {
        KNIProductListViewHolder holder;
        // Any view type other than PRODUCT gets a loading row, which has no click listener.
        if (viewType == ViewType.PRODUCT.getValue()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
            holder = new KNIProductListViewHolder.Product(layout, listener);
        } else {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            holder = new KNIProductListViewHolder.LoadingViewHolder(layout);
        }
        return holder;
    }

    public void showLoading() {
        loading = true;
        // The footer is inserted at index products.size(), just after the last product; with 5
        // products it appears at position 5.
        notifyItemInserted(products.size());
    }

    public void bindHolder(KNIProductListViewHolder holder, int position) {
        if (holder instanceof KNIProductListViewHolder.Product && position < products.size()) {
            ((KNIProductListViewHolder.Product) holder).bind(products.get(position));
        }
    }

    public void addProducts(List<UserInfo> newProducts) {
        // Null or empty pages are ignored without any notification.
        if (newProducts != null && newProducts.size() > 0) {
            int oldPosition = products.size();
            products.addAll(newProducts);
            // New rows go in at the old size, which pushes any visible footer down; with 4
            // products and 3 new ones, positions 4 to 6 are inserted and the footer moves to 7.
            notifyItemRangeInserted(oldPosition, newProducts.size());
        }
    }

    public void hideLoading() {
        loading = false;
        // Removes the footer at its current slot, which equals products.size() even after
        // addProducts has moved it.
        notifyItemRemoved(products.size());
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer while loading
        return products.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to products.size() is treated as the footer; with 3 products and
        // loading on, positions 0 to 2 are PRODUCT and 3 is LOADING.
        return position == products.size() ? ViewType.LOADING.getValue() : ViewType.PRODUCT.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder having come from createHolder, so each one is a
        // KNIProductListViewHolder.
        bindHolder((KNIProductListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The int values are the view-type codes RecyclerView passes back into onCreateViewHolder.
     */
    enum ViewType {
        PRODUCT(0), LOADING(1);

        private final int value;

        ViewType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }

}
