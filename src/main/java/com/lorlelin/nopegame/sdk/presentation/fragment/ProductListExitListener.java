/*
 * Lets a dialog button on the product list end the app through the fragment's exitApp. create is
 * the only way to build one, since the constructor is private, and the listener keeps its fragment
 * strongly referenced.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that forwards the dialog and button index to exitApp on the
 * fragment.
 */
final class ProductListExitListener implements OnClickListener {
  private final KNIProductListFragment fragment;

  private ProductListExitListener(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.exitApp(dialog, which);
  }

  public static OnClickListener create(KNIProductListFragment fragment) {
    return new ProductListExitListener(fragment);
  }
}
