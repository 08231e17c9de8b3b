package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static onCancelAddAccount.
 */
final class LoginFragmentNoopListener implements OnClickListener {
  private LoginFragmentNoopListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    KNILoginFragment.onCancelAddAccount(dialog, which);
  }

  private static final LoginFragmentNoopListener INSTANCE = new LoginFragmentNoopListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
