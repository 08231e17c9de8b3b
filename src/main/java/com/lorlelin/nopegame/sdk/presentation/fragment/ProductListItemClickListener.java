/*
 * Adapts the adapter's item click callback to onProductItemClick on a KNIProductListFragment. The
 * position is not range-checked here, so the fragment must handle any value it gets; create is the
 * only way to build one.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.adapter.holder.ItemClickCallback;

/**
 * Item click callback that passes the int it receives, unchanged, to onProductItemClick on the
 * fragment.
 */
final class ProductListItemClickListener implements ItemClickCallback {
  private final KNIProductListFragment fragment;

  private ProductListItemClickListener(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    fragment.onProductItemClick(position);
  }

  public static ItemClickCallback create(KNIProductListFragment fragment) {
    return new ProductListItemClickListener(fragment);
  }
}
