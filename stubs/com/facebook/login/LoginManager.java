// Stand-in for the Facebook SDK's LoginManager. A login is cancelled unless a test has set the
// account the next login returns with setNextAccount. The result comes back as an activity result
// of the fragment, which must pass it to a CallbackManager; the callback registered on that
// manager gets it, at once or when it registers.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken nextAccount;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new HashMap<>();
    /** Results that arrived before a callback was registered; a null value is a cancel. */
    private final Map<CallbackManager, AccessToken> pending = new HashMap<>();
    private AccessToken loginAccount;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The account the next login returns (once); email null for an account that hides it. */
    public static void setNextAccount(String id, String name, String email) {
        synchronized (INSTANCE) {
            nextAccount = new AccessToken(UUID.randomUUID().toString(), id, name, email);
        }
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final int resultCode;
        synchronized (this) {
            loginAccount = nextAccount;
            nextAccount = null;
            resultCode = loginAccount != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK opens its login activity from the fragment. Here no screen opens, and
                // the fragment gets the result directly with a null Intent.
                fragment.onActivityResult(LOGIN_REQUEST_CODE, resultCode, null);
            }
        });
    }

    /** Called by CallbackManager with the login's result code. */
    public void finishLogin(CallbackManager manager, int resultCode) {
        AccessToken token = null;
        FacebookCallback<LoginResult> callback;
        synchronized (this) {
            if (resultCode == Activity.RESULT_OK) {
                token = loginAccount;
            }
            loginAccount = null;
            callback = callbacks.get(manager);
            if (callback == null) {
                pending.put(manager, token);
                return;
            }
        }
        deliver(callback, token);
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        AccessToken token;
        synchronized (this) {
            callbacks.put(manager, callback);
            if (!pending.containsKey(manager)) {
                return;
            }
            token = pending.remove(manager);
        }
        deliver(callback, token);
    }

    public synchronized void unregisterCallback(CallbackManager manager) {
        callbacks.remove(manager);
    }

    /** Nothing is kept between logins, so there is nothing to forget. */
    public synchronized void logOut() {
    }

    private static void deliver(FacebookCallback<LoginResult> callback, AccessToken token) {
        if (token != null) {
            callback.onSuccess(new LoginResult(token));
        } else {
            callback.onCancel();
        }
    }
}
