package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that holds two strings fixed at creation. It passes them, with the dialog
 * and button index, to onLoginWithAccount.
 */
final class LoginFragmentCredentialsListener implements OnClickListener {
  private final KNILoginFragment fragment;

  private final String firstValue;

  private final String secondValue;

  private LoginFragmentCredentialsListener(KNILoginFragment fragment, String firstValue,
      String secondValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    fragment.onLoginWithAccount(firstValue, secondValue, p1, p2);
  }

  /**
   * Build one per dialog, because the captured values differ per call.
   */
  public static OnClickListener create(KNILoginFragment fragment, String firstValue,
      String secondValue) {
    return new LoginFragmentCredentialsListener(fragment, firstValue, secondValue);
  }
}
