// Stand-in for the Facebook SDK's CallbackManager: hands the login's activity result to the
// LoginManager stand-in, which calls the callback registered on this manager.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public class CallbackManager {
    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.LOGIN_REQUEST_CODE) {
            return false;
        }
        LoginManager.getInstance().finishLogin(this, resultCode);
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
