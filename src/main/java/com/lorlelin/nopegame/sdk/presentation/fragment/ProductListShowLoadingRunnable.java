/*
 * Lets a Runnable-based caller show the product list's loading row, the counterpart of
 * ProductListHideLoadingRunnable. Only create builds one, and anything holding it keeps the
 * fragment reachable.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

/**
 * Runnable that calls showLoadingRow on the fragment each time it runs.
 */
final class ProductListShowLoadingRunnable implements Runnable {
  private final KNIProductListFragment fragment;

  private ProductListShowLoadingRunnable(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.showLoadingRow();
  }

  public static Runnable create(KNIProductListFragment fragment) {
    return new ProductListShowLoadingRunnable(fragment);
  }
}
