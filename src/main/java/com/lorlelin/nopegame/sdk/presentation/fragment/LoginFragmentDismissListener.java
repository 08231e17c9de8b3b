package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static remove.
 */
final class LoginFragmentDismissListener implements OnClickListener {
  private LoginFragmentDismissListener() {
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    KNILoginFragment.remove(p1, p2);
  }

  private static final LoginFragmentDismissListener INSTANCE = new LoginFragmentDismissListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
