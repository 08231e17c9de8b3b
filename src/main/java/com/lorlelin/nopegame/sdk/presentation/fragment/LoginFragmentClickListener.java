package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Forwards the dialog and button index to onAddNewAccount on the fragment given at creation.
 */
final class LoginFragmentClickListener implements OnClickListener {
  private final KNILoginFragment fragment;

  private LoginFragmentClickListener(KNILoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    fragment.onAddNewAccount(p1, p2);
  }

  public static OnClickListener create(KNILoginFragment fragment) {
    return new LoginFragmentClickListener(fragment);
  }
}
