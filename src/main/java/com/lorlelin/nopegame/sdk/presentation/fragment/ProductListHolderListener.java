package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.adapter.holder.ItemClickCallback;

/**
 * Item click callback that passes the int it receives, unchanged, to onProductItemClick on the
 * fragment.
 */
final class ProductListHolderListener implements ItemClickCallback {
  private final KNIProductListFragment fragment;

  private ProductListHolderListener(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int p1) {
    fragment.onProductItemClick(p1);
  }

  public static ItemClickCallback create(KNIProductListFragment fragment) {
    return new ProductListHolderListener(fragment);
  }
}
