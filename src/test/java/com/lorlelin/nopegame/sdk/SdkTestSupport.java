/*
 * Helpers shared by the SDK's Robolectric tests. startClean runs first in setUp and leaves one
 * running AccountServer, empty SDK preferences and no recorded Unity messages. Tests then drive
 * activities with unityCall, type and click, and use waitUntil to keep the main looper running
 * while replies come back from other threads. dialogMessage and loading read Robolectric's global
 * record of dialogs, so they see whatever dialog any activity showed last.
 */
package com.lorlelin.nopegame.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlelin.nopegame.sdk.common.util.ApiConfig;
import com.unity3d.player.UnityPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.URI;

import standin.AccountServer;

/**
 * Shared steps of the job tests: the server stand-in at the configured base URL, a clean slate,
 * and waiting for work that crosses the io threads back to the main looper.
 */
public final class SdkTestSupport {
    private SdkTestSupport() {
    }

    /** Starts the server stand-in (once per run), empties the SDK preferences and Unity's messages. */
    public static AccountServer startClean() {
        AccountServer server = AccountServer.start(URI.create(ApiConfig.BASE_URL).getPort());
        RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE)
                .edit().clear().commit();
        // The message list is static, so this drops UnitySendMessage calls recorded by earlier
        // tests.
        UnityPlayer.clearMessages();
        return server;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitUntil(String what, Condition condition) {
        // A 10-second wall-clock deadline with 20 ms pauses, so about 500 rounds at most.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs only the tasks already queued on the main looper. Replies from other threads
            // are queued later, hence the loop.
            shadowOf(Looper.getMainLooper()).idle();
            // Checked right after idling, on the test thread, so the condition sees all
            // main-looper work done so far.
            if (condition.holds()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being lost.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Calls a method of the game activity by name, as Unity does: its access does not matter.
     */
    public static Object unityCall(Object target, String name, Object... args) {
        // Walks up to Object, so methods declared in a superclass are found too, private ones
        // included.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Matches on name and argument count only. With two overloads of the same count,
                // whichever getDeclaredMethods lists first wins, and that order is not guaranteed.
                // A type mismatch surfaces from invoke as IllegalArgumentException, which is not
                // caught below.
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        // Reached when the called method throws (wrapped in
                        // InvocationTargetException) or when access is refused.
                        throw new AssertionError(e);
                    }
                }
            }
        }
        throw new AssertionError("no method " + name);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs what the click posted to the main looper before the caller goes on. Work on other
        // threads still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog shown last, or null when none is showing. */
    public static String dialogMessage() {
        // Robolectric keeps the last shown dialog even after it is dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Gives null for a dialog whose layout has no android.R.id.message view.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Whether a loading dialog is up. */
    public static boolean loading() {
        // getShownDialogs also lists dialogs that have since been dismissed, so each is checked
        // for being up. Only a ProgressDialog counts as loading.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the raw user_info JSON, or null once the preferences have been cleared.
     */
    public static String storedUser() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE)
                .getString("user_info", null);
    }

    public interface Condition {
        boolean holds();
    }
}
