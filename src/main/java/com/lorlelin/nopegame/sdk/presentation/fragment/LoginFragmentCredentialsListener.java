package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that holds a username and password fixed at creation. It passes them, with
 * the dialog and button index, to onLoginWithAccount.
 */
final class LoginFragmentCredentialsListener implements OnClickListener {
  private final KNILoginFragment fragment;

  private final String username;

  private final String password;

  private LoginFragmentCredentialsListener(KNILoginFragment fragment, String username,
      String password) {
    this.fragment = fragment;
    this.username = username;
    this.password = password;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onLoginWithAccount(username, password, dialog, which);
  }

  /**
   * Build one per dialog, because the captured values differ per call.
   */
  public static OnClickListener create(KNILoginFragment fragment, String username,
      String password) {
    return new LoginFragmentCredentialsListener(fragment, username, password);
  }
}
