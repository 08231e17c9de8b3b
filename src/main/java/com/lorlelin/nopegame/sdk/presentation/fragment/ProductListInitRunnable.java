package com.lorlelin.nopegame.sdk.presentation.fragment;

/**
 * Runnable that calls onLauncherApp on the fragment each time it runs.
 */
final class ProductListInitRunnable implements Runnable {
  private final KNIProductListFragment fragment;

  private ProductListInitRunnable(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onLauncherApp();
  }

  public static Runnable create(KNIProductListFragment fragment) {
    return new ProductListInitRunnable(fragment);
  }
}
