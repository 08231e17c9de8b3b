package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static onCancelLogin.
 */
final class LoginFragmentDismissListener implements OnClickListener {
  private LoginFragmentDismissListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    KNILoginFragment.onCancelLogin(dialog, which);
  }

  private static final LoginFragmentDismissListener INSTANCE = new LoginFragmentDismissListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
