/*
 * Lets an Rx stream of strings drive onRestartSignal on a KNIProductListFragment. create is the
 * only way to build one. Each emitted string is passed on unchecked, and an exception thrown by
 * onRestartSignal propagates out of accept.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that passes each emitted string to onRestartSignal. It keeps a strong reference to
 * the fragment.
 */
final class ProductListRestartSignalConsumer implements Consumer<String> {
  private final KNIProductListFragment fragment;

  private ProductListRestartSignalConsumer(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(String message) {
    fragment.onRestartSignal(message);
  }

  public static Consumer<String> create(KNIProductListFragment fragment) {
    return new ProductListRestartSignalConsumer(fragment);
  }
}
