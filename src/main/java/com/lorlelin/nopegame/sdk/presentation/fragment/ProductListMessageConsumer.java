package com.lorlelin.nopegame.sdk.presentation.fragment;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that passes each emitted string to showMessage. It keeps a strong reference to the
 * fragment.
 */
final class ProductListMessageConsumer implements Consumer<String> {
  private final KNIProductListFragment fragment;

  private ProductListMessageConsumer(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(String p1) {
    fragment.showMessage(p1);
  }

  public static Consumer<String> create(KNIProductListFragment fragment) {
    return new ProductListMessageConsumer(fragment);
  }
}
