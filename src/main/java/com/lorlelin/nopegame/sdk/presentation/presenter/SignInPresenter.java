/*
 * Runs every sign-in path of the login screen as chains of small callback classes that call back
 * into package-visible methods here. Each remote login first asks requestAppSignature for the app
 * signature, then FirebaseInstanceId for an instance token, then subscribes to a repository on the
 * io scheduler with results on the main thread. Account checks instead wait for an access token
 * from AppConfig before calling checkDevice. Success handlers clear KeyboardUtils.isLoginShowing,
 * track the login source and finish the host activity. Error handlers hide progress and show a
 * message.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.network.retrofit.ApiException;
import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepository;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;
import com.lorlelin.nopegame.sdk.model.UserDetails;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNILoginFragment;
import com.lorlelin.nopegame.sdk.presentation.view.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Presenter for the login screen. It drives username checks, registration and the Facebook, Google
 * and game-center sign-ins, and reports every outcome through the attached LoginView.
 * Subscriptions go into disposables.
 */
public class SignInPresenter extends KNIApplicationBasePresenter<LoginView> {

    private static final String TAG = KNILoginFragment.class.toString();

    /**
     * Repositories for the three login sources and the account check. They are set by field
     * injection, so they stay null until that runs.
     */
    @Inject
    protected AuthRepository accountApi;
    @Inject
    protected FacebookLoginRepository facebookApi;
    @Inject
    protected FirebaseLoginRepository googleApi;
    @Inject
    protected LoginRepository gameCenterApi;

    String pendingEmail = "";

    /**
     * Empty; injected fields are set after construction, so nothing here may touch them.
     */
    @Inject
    public SignInPresenter() {
    }

    ///region Lifecycle
    public void onStart() {
    }


    public void onStop() {
    }
    ///endregion

    ///region Actions
    private Boolean validateCredentials(String username, String password) {
        // Checks run in a fixed order and stop at the first failure, so at most one toast is
        // shown. The username must be non-empty, at least 4 characters and ASCII letters or digits
        // only ("abc1" passes, "ab_c" fails). The password must be non-empty and at least 6
        // characters.
        if (username == null || username.isEmpty()) {
            view.showToast(view.getHostActivity().getString(R.string.validate_empty_user_name));
            return false;
        }

        if (username.length() < 4) {
            view.showToast(view.getHostActivity().getString(R.string.validate_max_min_user_name));
            return false;
        }

        if (!KeyboardUtils.matches("^[a-zA-Z0-9]+$", username)) {
            view.showToast(view.getHostActivity().getString(R.string.validate_regex_user_name));
            return false;
        }

        if (password == null || password.isEmpty()) {
            view.showToast(view.getHostActivity().getString(R.string.validate_empty_password));
            return false;
        }

        if (password.length() < 6) {
            view.showToast(view.getHostActivity().getString(R.string.validate_min_length_password));
            return false;
        }
        return true;
    }

    /**
     * Results for the fragment's own REQUEST_CODE are left alone. Every other result goes to the
     * Facebook callback manager so the login started in loginWithFacebook can report back.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE is an Integer, so it is unboxed for the primitive comparison.
        if (requestCode != KNILoginFragment.REQUEST_CODE.intValue()) {
            facebookApi.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void attachView(LoginView loginView) {
        super.attachView(loginView);
    }

    /**
     * Casts the view to KNILoginFragment and Fragment, so the attached view must be that fragment.
     * The Facebook dialog opens first, then observeLogin delivers the outcome. An account without
     * an email is rejected.
     */
    public void loginWithFacebook(Integer place) {
        // Permissions come from a string-array resource, so the requested scopes can change
        // without a code change.
        String[] permissions = ((KNILoginFragment) view).getActivity()
                .getResources().getStringArray(R.array.facebook_permissions);
        LoginManager.getInstance()
                .logInWithReadPermissions((Fragment) view, Arrays.asList(permissions));
        // place is passed straight to observeLogin; login() uses 0.
        Disposable logInStateDisposable = facebookApi.observeLogin(place)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FacebookAccountConsumer.create(this), FacebookErrorConsumer.create(this));

        // Added to disposables like every other subscription in this class.
        disposables.add(logInStateDisposable);
    }

    /**
     * A null account means no Facebook profile came back. An account whose email is null or empty
     * is refused, because the email is passed on to checkDevice.
     */
    final void onFacebookAccount(UserProfile account) {
        if (account == null) {
            view.showError(view.getHostActivity()
                    .getString(R.string.error_not_connect_facebook));
        } else if (account.email != null && !TextUtils.isEmpty(account.email)) {
            // The Facebook path sends an empty username; the account id and
            // email identify the user instead.
            loginWithToken("", account.facebookId, account.email, true);
        } else {
            view.showError(view.getHostActivity()
                    .getString(R.string.error_not_share_email));
        }
    }

    /**
     * Shows the exception message through showError rather than a toast, unlike onGoogleError.
     */
    final void onFacebookError(Throwable t) {
        view.hideProgress();
        view.showError(t.getMessage());
    }

    /**
     * The app signature and then the Firebase instance token are fetched before googleApi.login,
     * and both are sent with the credentials.
     */
    public void loginWithGoogle(String user, String pass) {
        view.showProgress();
        requestAppSignature(GoogleSignatureCallback.create(this, user, pass));
    }

    /**
     * Second step: the signature is now known, and the credentials travel on to the instance-id
     * listener.
     */
    final void onGoogleSignature(String user, String pass, String signature) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(GoogleInstanceIdListener.create(this, user, pass, signature));
    }

    /**
     * Receives the task from GoogleInstanceIdListener, which forwards it without checking success,
     * so this check is the only one on the Google path.
     */
    final void onGoogleInstanceId(String user, String pass, String signature, Task<InstanceIdResult> task) {
        // getResult is read only after this check, so a failed lookup never reaches the Google
        // repository and ends in onGoogleError.
        if (!task.isSuccessful()) {
            onGoogleError(task.getException());
            return;
        }
        // The password is sent as typed; only the game-center path hashes it with sha256.
        Disposable disposable = googleApi.loginWithFirebaseToken(user, pass, signature, task.getResult().getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GoogleLoginConsumer.create(this), GoogleErrorConsumer.create(this));
        disposables.add(disposable);
    }

    final void onGoogleLogin(UserDetails result) {
        // On success, the login flag is cleared and the login is
        // tracked under "gg" before the host activity finishes.
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(
                view.getHostActivity().getApplicationContext(), "gg");
        view.getHostActivity().finish();
        view.hideProgress();
    }

    /**
     * Used both for a failed instance-id task and for errors from the login stream.
     */
    final void onGoogleError(Throwable t) {
        view.hideProgress();
        view.showToast(t.getMessage());
    }

    /**
     * Validation gates both paths. With usingFacebook, the typed credentials are not sent and the
     * Facebook flow starts with place 0.
     */
    public void login(String user, String pass, boolean usingFacebook) {
        // Progress is not shown when validation fails, so the toast from validateCredentials is
        // the only feedback.
        if (validateCredentials(user, pass)) {
            if (usingFacebook) {
                loginWithFacebook(0);
            } else {
                // usingFacebook is always false in this branch, so the account check treats this
                // as a typed login with an empty id and email.
                loginWithToken(user, "", "", usingFacebook);
            }
        }
    }

    // Checks the account once a token is available; accountId and email are only set for Facebook logins
    final void loginWithToken(String username, String accountId,
                                     String email, boolean fromFacebook) {
        // Shown for both typed and Facebook logins; the later steps hide it, except on response
        // code 0.
        view.showProgress();
        // If the token response is null or holds an empty token, no account check is made and
        // loading is hidden.
        AppConfig.getInstance().requestToken(AccountCheckTokenCallback.create(this, username, accountId, email, fromFacebook));
    }

    final void onTokenForAccountCheck(String username, String accountId, String email, boolean fromFacebook,
                                      TokenResult tokenResponse) {
        // The access token itself is not passed on; it only decides whether checkDevice is called.
        if (tokenResponse != null && !TextUtils.isEmpty(tokenResponse.getAccessToken())) {
            // checkDevice gets the typed username on the plain path, or an empty username with the
            // Facebook id and email.
            Disposable disposable = accountApi.checkDevice(username, accountId, email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AccountCheckConsumer.create(this, fromFacebook, accountId, email),
                            AccountCheckErrorConsumer.create(this));
            disposables.add(disposable);
        } else {
            // Ends without a toast, so a missing token shows nothing except the loading going
            // away.
            view.hideProgress();
        }
    }

    final void onAccountChecked(boolean fromFacebook, String accountId, String email, ApiResponse response) {
        // Code 0 hands the result to the view. Code 134 dismisses
        // progress and branches on the login source. Any other code
        // dismisses progress and toasts the server message.
        if (response.getCode().intValue() == 0) {
            // Progress is not hidden on this branch.
            view.onLoginResult(fromFacebook, accountId, email);
        } else if (response.getCode().intValue() == 134) {
            view.hideProgress();
            // fromFacebook is tested first, so a Facebook login never reaches the loginWithEmail
            // branch.
            if (fromFacebook) {
                view.showConfirmDialog(response.getMessage(), accountId, email);
            } else if (!fromFacebook && !accountId.isEmpty()) {
                loginWithEmail(accountId, email);
            } else {
                view.setNoticeText(response.getMessage());
            }
        } else {
            view.hideProgress();
            view.showToast(response.getMessage());
        }
    }

    /**
     * These errors carry no response code, so every failure gets the same toast.
     */
    final void onAccountCheckError(Throwable t) {
        view.hideProgress();
        view.showToast(t.getMessage());
    }

    /**
     * The password is encoded by KeyboardUtils.sha256 before it is sent, and null fills
     * the third argument. An ApiException with code 201 gets a dialog; other failures get a toast.
     */
    final void loginWithUsername(String username, String pendingPassword) {

        // Progress stays up through the signature and instance-id steps until onUsernameLogin or
        // onUsernameError hides it.
        view.showProgress();
        requestAppSignature(UsernameSignatureCallback.create(this, username, pendingPassword));
    }

    final void onUsernameSignature(String username, String pendingPassword, String signature) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(UsernameInstanceIdListener.create(this, username, pendingPassword, signature));
    }

    /**
     * Follows the same pattern as onGoogleInstanceId, but the login goes to gameCenterApi.
     */
    final void onUsernameInstanceId(String username, String pendingPassword, String signature, Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            // The failed lookup's exception is passed on, so it gets the toast branch unless it is
            // an ApiException.
            onUsernameError(task.getException());
            return;
        }
        Disposable disposable = gameCenterApi.login(username,
                KeyboardUtils.sha256(pendingPassword), null, signature,
                task.getResult().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UsernameLoginConsumer.create(this), UsernameErrorConsumer.create(this));
        disposables.add(disposable);
    }

    /**
     * Tracked under "game center", not "gg", so this path is counted separately from Google
     * logins.
     */
    final void onUsernameLogin(UserDetails result) {
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(
                view.getHostActivity().getApplicationContext(), "game center");
        view.getHostActivity().finish();
        view.hideProgress();
    }

    /**
     * ApiException exposes error.status; any other Throwable, including a failed instance-id task,
     * gets a toast of its message.
     */
    final void onUsernameError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            // Status 201 shows the server message as notice text instead of a toast; the email
            // path shows a dialog for the same status.
            if (apiException.error.status == 201) {
                view.setNoticeText(apiException.error.getMessage());
            } else {
                view.showToast(t.getMessage());
            }
        } else {
            view.showToast(t.getMessage());
        }
        // Runs after every failure branch, so progress is always
        // dismissed once an error is shown.
        view.hideProgress();
    }

    /**
     * Signs in through the Facebook repository with the account id and email. Code 201 reopens the
     * confirm dialog with the same id and email.
     */
    public void loginWithEmail(String accountId, String email) {
        view.showProgress();
        requestAppSignature(EmailSignatureCallback.create(this, accountId, email));
    }

    /**
     * The account id and email take the place of a user name and password in the same
     * signature-then-instance-id chain.
     */
    final void onEmailSignature(String accountId, String email, String signature) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(EmailInstanceIdListener.create(this, accountId, email, signature));
    }

    final void onEmailInstanceId(String accountId, String email, String signature, Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            // The failed task goes through onEmailError with the same id and email, so its
            // exception is handled by the same rules as a stream error.
            onEmailError(accountId, email, task.getException());
            return;
        }
        Disposable disposable = facebookApi.loginWithToken(accountId, email, signature,
                task.getResult().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmailLoginConsumer.create(this), EmailErrorConsumer.create(this, accountId, email));
        disposables.add(disposable);
    }

    /**
     * Tracked as "fb" because this chain signs in through facebookApi.
     */
    final void onEmailLogin(UserDetails result) {
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(
                view.getHostActivity().getApplicationContext(), "fb");
        view.getHostActivity().finish();
        view.hideProgress();
    }

    /**
     * The email chain keeps accountId and email in its error handler, so the 201 case can offer
     * the confirm dialog again.
     */
    final void onEmailError(String accountId, String email, Throwable t) {
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            if (apiException.error.status == 201) {
                view.showConfirmDialog(apiException.error.getMessage(),
                        accountId, email);
            } else {
                view.showToast(t.getMessage());
            }
        } else {
            view.showToast(t.getMessage());
        }
        // Runs last on every branch, as in onUsernameError.
        view.hideProgress();
    }

    /**
     * Progress is shown before validation and hidden again when it fails. Registration then goes
     * through loginWithUsername once a non-empty token arrives.
     */
    public void registerAccount(String user, String pass) {
        view.showProgress();
        if (validateCredentials(user, pass)) {
            // The token callback carries the raw user and pass; they reach loginWithUsername
            // unchanged.
            AppConfig.getInstance().requestToken(RegisterTokenCallback.create(this, user, pass));
        } else {
            view.hideProgress();
        }
    }

    /**
     * The credentials here are the ones validated in registerAccount.
     */
    final void onTokenForLogin(String user, String pass, TokenResult tokenResponse) {
        if (tokenResponse != null && !TextUtils.isEmpty(tokenResponse.getAccessToken())) {
            // Registration and plain login share loginWithUsername, so a new account is signed in
            // with the same request.
            loginWithUsername(user, pass);
        } else {
            // A null response or an empty token ends registration here.
            view.hideProgress();
        }
    }

    ///endregion
}
