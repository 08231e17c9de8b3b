package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static showDialog.
 */
final class LoginFragmentNoopListener implements OnClickListener {
  private LoginFragmentNoopListener() {
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    KNILoginFragment.showDialog(p1, p2);
  }

  private static final LoginFragmentNoopListener INSTANCE = new LoginFragmentNoopListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
