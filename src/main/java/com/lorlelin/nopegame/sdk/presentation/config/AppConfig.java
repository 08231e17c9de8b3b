/*
 * Singleton holding the SDK's configuration and session access. Game-supplied values (region, ids,
 * zone, role) live in plain fields set through setters. Secrets come from string resources through
 * context, while the token, session key and stored user are read from SharedPreferences on every
 * call. Token requests and logout run on the io scheduler and report back on the main thread; the
 * tracking methods only log. context and preferences must be set before any getter that reads
 * them, or those getters throw NullPointerException.
 */
package com.lorlelin.nopegame.sdk.presentation.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.auth.LogoutRepository;
import com.lorlelin.nopegame.sdk.auth.SessionHolder;
import com.lorlelin.nopegame.sdk.auth.TokenRepository;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.presentation.inject.ErrorConsumer;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;
import com.lorlelin.nopegame.sdk.presentation.inject.SuccessConsumer;
import com.lorlelin.nopegame.sdk.presentation.manager.CompletionCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * The SDK as the game and the SDK's own screens see it. KNIApplication injects the fields; the
 * game sets its ids and role; the signed-in user and the API token come from the preferences,
 * the app secrets from the settings resource.
 */
public class AppConfig {
    private static final String TAG = "AppConfig";
    /**
     * Created lazily under the class lock and never reset, so its fields live as long as the
     * process.
     */
    private static AppConfig instance;

    /**
     * Public so the injector can assign them directly; preferences, logoutRepository and
     * tokenRepository are dereferenced without null checks.
     */
    public Context context;
    public SharedPreferences preferences;
    public SessionHolder sessionHolder;
    public LogoutRepository logoutRepository;
    public TokenRepository tokenRepository;

    private String region;
    private String appId;
    private String appKey;
    private String zone;
    private String roleId;
    private String roleName;
    /**
     * Held weakly so the singleton, which outlives screens, does not keep a finished activity
     * alive.
     */
    private WeakReference<Activity> activity;
    private UserInfo selectedProduct;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    ///region Game setup
    public void setRegion(String region) {
        this.region = region;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void attachActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Runs after the setters. Without an injected context the given one is kept.
     */
    public void init(Context context) {
        if (this.context == null) {
            // The application context is stored rather than the caller's, so an activity passed
            // here is not retained by the singleton; an injected context is never replaced.
            this.context = context.getApplicationContext();
        }
        Log.i(TAG, "init region=" + region + " appId=" + appId);
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    ///endregion

    ///region Values
    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        // Each secret getter reads its resource on every call and fails if context is still null,
        // so init or injection must come first.
        return context.getString(R.string.sdk_app_secret);
    }

    public String getClientKey() {
        return context.getString(R.string.sdk_client_key);
    }

    public String getApiKey() {
        return context.getString(R.string.sdk_api_key);
    }

    public String getClientId() {
        return context.getString(R.string.sdk_client_id);
    }

    public String getSecret() {
        return context.getString(R.string.sdk_client_secret);
    }

    public String getAppVersion() {
        return KeyboardUtils.getAppVersion();
    }

    /**
     * The API access token; null before the first token request and after logout.
     */
    public String getToken() {
        // Both the preference key and the value are resolved on each call, so a token written
        // elsewhere is seen at once.
        return preferences.getString(context.getString(R.string.token_pref), null);
    }

    public String getSessionKey() {
        return preferences.getString(context.getString(R.string.session_pref), null);
    }

    /**
     * The signed-in user's id, or null when no user is stored.
     */
    public String getUserId() {
        UserDetailsResponse user = storedUser();
        // Example: a stored user whose id is 42 yields "42"; with no stored user the result is
        // null.
        return user == null ? null : String.valueOf(user.getUserId());
    }

    public String getUserName() {
        UserDetailsResponse user = storedUser();
        return user == null ? null : user.getUserName();
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty user JSON is stored; the token is not checked.
        return getUserId() != null;
    }

    private UserDetailsResponse storedUser() {
        String json = preferences.getString(context.getString(R.string.user_info), null);
        // A missing string and an empty string both count as no user, so writing an empty string
        // to the preference makes these getters report no user.
        return json == null || json.isEmpty() ? null : KeyboardUtils.fromJson(json, new UserDetailsResponse());
    }
    ///endregion

    ///region Session
    /**
     * Asks the server for a new API token. The callback gets it on the main thread, or null when
     * the request failed.
     */
    public void requestToken(TokenResultCallback callback) {
        // The grant type is always "password", and the client id and secret come from the string
        // resources.
        tokenRepository.fetchToken(getClientId(), getSecret(), "password")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessConsumer.create(callback), ErrorConsumer.create(this, callback));
    }

    public static void notifyResult(TokenResultCallback callback, TokenResult result) {
        // Passes the server's result straight to the callback without checking either argument.
        callback.onResult(result);
    }

    public static void handleError(AppConfig appConfig, TokenResultCallback callback, Throwable throwable) {
        Log.e(TAG, "token request failed", throwable);
        // Failure reaches the callback as a null result, so callers must treat null as an error;
        // the throwable is only logged.
        callback.onResult(null);
    }

    /**
     * Logs the stored user out on the server, which clears the stored session, then tells the
     * callback, also when the request failed.
     */
    public void logout(final CompletionCallback callback) {
        // The subscription is not stored and cannot be cancelled, so callback must stay valid
        // until it fires.
        logoutRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> callback.onComplete(), t -> {
                    Log.e(TAG, "logout failed", t);
                    callback.onComplete();
                });
    }
    ///endregion

    ///region Tracking
    public void trackLogin(Context context, String method) {
        Log.i(TAG, "login method=" + method);
    }

    public void trackRoleLevel(Context context, String level) {
        // The tracking methods ignore their context argument and only write to the log; role and
        // zone are null until their setters run.
        Log.i(TAG, "role level=" + level + " role=" + roleId + " zone=" + zone);
    }

    public void trackLevelUp(Context context, int level) {
        Log.i(TAG, "level up=" + level + " role=" + roleId);
    }

    public void trackVip(Context context, int vip) {
        Log.i(TAG, "vip=" + vip + " role=" + roleId);
    }

    public void trackTutorialEnd(Context context, Integer level) {
        Log.i(TAG, "tutorial end=" + level + " role=" + roleId);
    }

    public void trackLevelAchieveTime(Context context, int seconds) {
        Log.i(TAG, "level achieve time=" + seconds + " role=" + roleId);
    }

    public void saveUserInfo(Context context, UserInfo product) {
        // Only keeps the product in memory; nothing is written to preferences.
        selectedProduct = product;
    }

    public void recordPayment(Context context, UserInfo product) {
        // A null product throws NullPointerException here.
        Log.i(TAG, "payment recorded product=" + product.avatarUrl + " role=" + roleName);
    }

    public void reportPayment(Context context, UserInfo product) {
        // Logs the product's avatarUrl and gender fields; a null product throws
        // NullPointerException.
        Log.i(TAG, "payment reported product=" + product.avatarUrl + " price=" + product.gender);
    }
    ///endregion
}
