/*
 * Static helpers used across the SDK: Gson conversion of models, the SHA-256 hashing behind the
 * request signature, device and app facts from Android's Build, Settings and PackageManager, input
 * checks, and hiding the soft keyboard. Every method is stateless, and isLoginShowing is the only
 * shared flag. getAppVersion and the no-argument getDeviceId read KNIApplication.appContext, which
 * must be set before they run.
 */
package com.lorlelin.nopegame.sdk.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.common.KNIApplication;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the SDK: JSON of the models, SHA-256 and the request signature, facts
 * about the device and the app, input checks and the soft keyboard.
 */
public final class KeyboardUtils {
    /**
     * Returned by getSdkVersion and getSdkBuild.
     */
    private static final String SDK_VERSION = "1.0";
    private static final int SDK_BUILD = 1;

    /**
     * Cleared when a login or sign-up ends.
     */
    public static boolean isLoginShowing;

    private KeyboardUtils() {
    }

    public static String toJson(Object model) {
        // A new Gson with default settings on every call, so every non-transient field is written
        // whether or not it carries Expose.
        return new Gson().toJson(model);
    }

    /**
     * Parses json into an object of the template's class. An empty json gives the template back.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseModel> T fromJson(String json, T template) {
        if (TextUtils.isEmpty(json)) {
            return template;
        }
        // The result has the template's runtime class. The template itself is discarded whenever
        // json is not empty.
        return (T) new Gson().fromJson(json, template.getClass());
    }

    /**
     * Lower-case hex of the SHA-256 of the UTF-8 bytes.
     */
    public static String sha256(String value) {
        try {
            // The digest is always 32 bytes, so the result is always 64 hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a negative byte as its unsigned value, so -1 becomes ff and 10
                // becomes 0a. Each byte therefore takes exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen. If it
            // does, it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request signature: the SHA-256 of the five values joined in order.
     */
    public static String buildSignature(String appId, String deviceId, String secret, String key, String timestamp) {
        // The values are joined with no separator, so only their order matters, not the parameter
        // names. Callers pass the model and OS version where deviceId and timestamp are named.
        return sha256(appId + deviceId + secret + key + timestamp);
    }

    public static boolean matches(String regex, String input) {
        // Pattern.matches needs the whole input to match, not just a part of it.
        return Pattern.matches(regex, input);
    }

    public static boolean isValidEmail(String email) {
        // Throws on a null email, because the matcher needs a character sequence.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getDeviceId() {
        return getDeviceId(KNIApplication.appContext);
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID from the secure settings, read fresh on each call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceType() {
        return Build.DEVICE;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        Context context = KNIApplication.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package the package manager cannot find yields an empty string instead of an
            // error.
            return "";
        }
    }

    public static String getTimestamp() {
        // Whole seconds since the epoch: 1234567890123 ms becomes "1234567890".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public static String getNonce() {
        // A random UUID, different on every call.
        return UUID.randomUUID().toString();
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static int getSdkBuild() {
        return SDK_BUILD;
    }

    /**
     * Hides the soft keyboard of the given view. A null view (nothing focused) does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of an activity's focused view. Any other context has no keyboard to hide.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            hideKeyboard(((Activity) context).getCurrentFocus());
        }
    }
}
