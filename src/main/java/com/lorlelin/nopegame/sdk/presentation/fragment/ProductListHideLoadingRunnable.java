/*
 * Lets a Runnable-based caller hide the product list's loading row. Built only through create, it
 * holds its fragment strongly, so anything still holding the runnable keeps the fragment
 * reachable.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

/**
 * Runnable that calls hideLoadingRow on the fragment each time it runs.
 */
final class ProductListHideLoadingRunnable implements Runnable {
  private final KNIProductListFragment fragment;

  private ProductListHideLoadingRunnable(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideLoadingRow();
  }

  public static Runnable create(KNIProductListFragment fragment) {
    return new ProductListHideLoadingRunnable(fragment);
  }
}
