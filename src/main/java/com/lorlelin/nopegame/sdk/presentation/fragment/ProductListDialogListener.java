package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that forwards the dialog and button index to openPlayStore on the
 * fragment.
 */
final class ProductListDialogListener implements OnClickListener {
  private final KNIProductListFragment fragment;

  private ProductListDialogListener(KNIProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    fragment.openPlayStore(p1, p2);
  }

  public static OnClickListener create(KNIProductListFragment fragment) {
    return new ProductListDialogListener(fragment);
  }
}
