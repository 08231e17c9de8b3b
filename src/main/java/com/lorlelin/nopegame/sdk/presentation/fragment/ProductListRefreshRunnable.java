package com.lorlelin.nopegame.sdk.presentation.fragment;

/**
 * Runnable that calls onPullToRefresh on the fragment each time it runs.
 */
final class ProductListRefreshRunnable implements Runnable {
  private final KNIProductListFragment fragment;

  private ProductListRefreshRunnable(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onPullToRefresh();
  }

  public static Runnable create(KNIProductListFragment fragment) {
    return new ProductListRefreshRunnable(fragment);
  }
}
