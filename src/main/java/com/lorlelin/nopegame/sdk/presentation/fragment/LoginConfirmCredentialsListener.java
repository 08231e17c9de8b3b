/*
 * Turns a dialog button click into onLoginWithAccount on a KNILoginConfirmFragment, carrying one
 * username and password. Since the constructor is private, create is the only way to make one, and
 * the listener holds its fragment strongly for as long as the listener is referenced.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that holds a username and password fixed at creation. It passes them to
 * onLoginWithAccount together with the dialog and button index.
 */
final class LoginConfirmCredentialsListener implements OnClickListener {
  private final KNILoginConfirmFragment fragment;

  private final String username;

  private final String password;

  private LoginConfirmCredentialsListener(KNILoginConfirmFragment fragment, String username,
      String password) {
    this.fragment = fragment;
    this.username = username;
    this.password = password;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The credentials go through unchecked, so null or empty values reach the fragment as given.
    fragment.onLoginWithAccount(username, password, dialog, which);
  }

  /**
   * One instance per dialog, since the captured values differ per call.
   */
  public static OnClickListener create(KNILoginConfirmFragment fragment, String username,
      String password) {
    return new LoginConfirmCredentialsListener(fragment, username, password);
  }
}
