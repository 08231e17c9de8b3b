/*
 * Drives the SDK login screen end to end. Each test starts the game activity, lets Unity's Login
 * call start KNIHomeActivity, then types into fields and clicks buttons through SdkTestSupport
 * helpers while the local AccountServer answers. Results are read from the stored user, toasts,
 * the latest dialog message, the loading state and the Unity message list. waitUntil polls because
 * the replies arrive asynchronously.
 */
package com.lorlelin.nopegame.sdk;

import static com.lorlelin.nopegame.sdk.SdkTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIInAppBrowserActivity;
import com.unity3d.player.UnityPlayer;

import ar.eltaren.nope.game.YNActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Returned by startClean for each test. Tests seed accounts on it and can stop it to make
     * requests fail.
     */
    private AccountServer server;

    @Before
    public void setUp() {
        server = startClean();
    }

    /** The SDK screen as the game opens it: Unity calls Login, which starts KNIHomeActivity. */
    private static KNIHomeActivity openHome() {
        YNActivity game = Robolectric.buildActivity(YNActivity.class).setup().get();
        unityCall(game, "Login");
        Intent intent = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(KNIHomeActivity.class, intent).setup().get();
    }

    /**
     * Casts the view found by id to TextView, so the id must name a text view on the current
     * screen.
     */
    private static String text(KNIHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheLoginFormOrTheConfirmScreenForAStoredUser() {
        // Without a stored user the sign-in form is shown and the confirm greeting is absent.
        // After user_info is written, the next screen opens on the confirm greeting with the saved
        // name.
        KNIHomeActivity home = openHome();
        assertNotNull(home.findViewById(R.id.btn_sign_in));
        assertNull(home.findViewById(R.id.tv_hello_confirm_login));

        RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit()
                .putString("user_info", "{\"UserId\":7,\"UserName\":\"bob1\",\"Email\":\"bob@example.com\"}").commit();
        home = openHome();
        assertNull(home.findViewById(R.id.btn_sign_in));
        assertTrue(text(home, R.id.tv_hello_confirm_login).contains("bob1"));
    }

    @Test
    public void userNameLoginStoresTheUserAndTellsTheGame() {
        // The server holds the SHA-256 of the password, while the form is typed with the plain
        // text.
        server.addUser("alice1", KeyboardUtils.sha256("secret1"), "alice@example.com");
        ActivityController<YNActivity> game = Robolectric.buildActivity(YNActivity.class).setup();
        unityCall(game.get(), "Login");
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        // The game is paused and stopped while the SDK screen covers it, as Android would do.
        game.pause().stop();
        KNIHomeActivity home = Robolectric.buildActivity(KNIHomeActivity.class, intent).setup().get();
        // Typed as Alice1 but stored as alice1, so the name is lowercased on the way.
        type(home, R.id.ed_user_name, "Alice1");
        type(home, R.id.ed_pwd, "secret1");
        click(home, R.id.btn_sign_in);
        waitUntil("the SDK screen to close", home::isFinishing);
        assertTrue(storedUser().contains("\"UserName\":\"alice1\""));

        // Checked after the game is back in the foreground. The last message must be
        // OnSDKLoginCallBack with an argument of digits followed by a single |, such as 123|.
        game.restart().start().resume();
        String[] last = UnityPlayer.MESSAGES.get(UnityPlayer.MESSAGES.size() - 1);
        assertEquals("OnSDKLoginCallBack", last[1]);
        assertTrue(last[2].matches("\\d+\\|"));
    }

    @Test
    public void userNameLoginRejectsAnEmptyNameAndAWrongPassword() {
        server.addUser("carol1", KeyboardUtils.sha256("secret1"), "carol@example.com");
        KNIHomeActivity home = openHome();
        // Only the password is filled, so the empty name is caught on the device.
        type(home, R.id.ed_pwd, "secret1");
        click(home, R.id.btn_sign_in);
        assertEquals(home.getString(R.string.validate_empty_user_name), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog()); // no request started, so no loading dialog

        type(home, R.id.ed_user_name, "carol1");
        type(home, R.id.ed_pwd, "wrong12");
        click(home, R.id.btn_sign_in);
        // The server's own wording is shown, nothing is saved and the screen stays open for
        // another try.
        waitUntil("the server's message", () -> "The password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(storedUser());
        assertFalse(home.isFinishing());

        server.stop(); // no token: the attempt ends and takes the loading dialog down
        click(home, R.id.btn_sign_in);
        waitUntil("the loading dialog to close", () -> !loading());
    }

    @Test
    public void facebookLoginCancelledWithoutEmailAndLoggedIn() {
        KNIHomeActivity home = openHome();
        // With no account queued, the Facebook login is cancelled and reported in a dialog.
        click(home, R.id.btn_facebook_sign_in);
        waitUntil("the cancel to be reported", () -> dialogMessage() != null);
        assertNull(storedUser());

        // An account without an e-mail is refused with error_not_share_email; one with an e-mail
        // logs in and its address is stored.
        LoginManager.setNextAccount("2001", "Dan", null);
        click(home, R.id.btn_facebook_sign_in);
        String noEmail = home.getString(R.string.error_not_share_email);
        waitUntil("the missing e-mail to be reported", () -> noEmail.equals(dialogMessage()));
        assertNull(storedUser());

        LoginManager.setNextAccount("2002", "Dan", "dan@example.com");
        click(home, R.id.btn_facebook_sign_in);
        waitUntil("the SDK screen to close", home::isFinishing);
        assertTrue(storedUser().contains("\"Email\":\"dan@example.com\""));
    }

    @Test
    public void confirmScreenContinuesWithTheSavedAccountOrChangesIt() {
        server.addUser("erin1", KeyboardUtils.sha256("secret1"), "erin@example.com");
        KNIHomeActivity first = openHome();
        type(first, R.id.ed_user_name, "erin1");
        type(first, R.id.ed_pwd, "secret1");
        click(first, R.id.btn_sign_in);
        waitUntil("the first login", first::isFinishing);

        KNIHomeActivity home = openHome();
        assertTrue(text(home, R.id.tv_hello_confirm_login).contains("erin1"));
        // The next Firebase instance lookup fails, so continuing shows the exception message and
        // clears the loading state. The second click succeeds and closes the screen.
        FirebaseInstanceId.setNextFailure(new IOException("SERVICE_NOT_AVAILABLE"));
        click(home, R.id.btn_change_oke);
        waitUntil("the failed lookup to be reported", () -> "SERVICE_NOT_AVAILABLE".equals(dialogMessage()));
        assertFalse(loading());
        click(home, R.id.btn_change_oke);
        waitUntil("the SDK screen to close", home::isFinishing);

        home = openHome();
        // Changing account removes the stored user and returns to the sign-in form.
        click(home, R.id.btn_change_account);
        assertNull(storedUser());
        assertNotNull(home.findViewById(R.id.btn_sign_in));

        // A stored name of two letters with a saved password hash is refused with the name-length
        // message and leaves no loading dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit()
                .putString("user_info", "{\"UserId\":9,\"UserName\":\"bo\"}").putString("user_pw_sha", "x").commit();
        KNIHomeActivity shortName = openHome();
        click(shortName, R.id.btn_change_oke);
        waitUntil("the stored name to be refused", () -> shortName.getString(R.string.validate_max_min_user_name).equals(dialogMessage()));
        assertFalse(loading());
    }

    @Test
    public void registrationChecksTheFormAndTheNameThenShowsSuccess() {
        // Seeded without an e-mail; registering Gina1 below is reported as the taken gina1.
        server.addUser("gina1", KeyboardUtils.sha256("secret1"), null);
        KNIHomeActivity home = openHome();
        click(home, R.id.btn_sign_up);
        type(home, R.id.ed_reg_user_name, "Gina1");
        type(home, R.id.ed_reg_pwd, "secret1");
        type(home, R.id.ed_reg_confirm_pwd, "secret2");
        // Mismatched passwords are caught locally and shown in a dialog.
        click(home, R.id.btn_reg_submit);
        assertEquals("Mật khẩu xác nhận chưa chính xác", dialogMessage());

        type(home, R.id.ed_reg_confirm_pwd, "secret1");
        click(home, R.id.btn_reg_submit);
        waitUntil("the server's message", () -> "The user name gina1 is already taken.".equals(dialogMessage()));

        // Only the name changes, and the matching passwords typed before are kept. A free name
        // leads to the success screen and a stored, lowercased user.
        type(home, R.id.ed_reg_user_name, "Hugo1");
        click(home, R.id.btn_reg_submit);
        waitUntil("the success screen", () -> home.findViewById(R.id.tv_reg_success) != null);
        assertTrue(storedUser().contains("\"UserName\":\"hugo1\""));
        click(home, R.id.btn_reg_continue);
        // Continue finishes the screen synchronously, so no wait is needed.
        assertTrue(home.isFinishing());
    }

    @Test
    public void passwordResetChecksTheEmailAndNamesItOnStep3() {
        server.addUser("ivan1", KeyboardUtils.sha256("secret1"), "ivan@example.com");
        KNIHomeActivity home = openHome();
        // The reset flow takes the name on step 1 and the e-mail on step 2, and step 3 shows the
        // e-mail address.
        click(home, R.id.btn_reset_pwd);
        type(home, R.id.ed_reset_user_name, "Ivan1");
        click(home, R.id.btn_reset_next);
        // An address without @ fails the local format check with validate_invaild_email.
        type(home, R.id.ed_reset_email, "ivan.example.com");
        click(home, R.id.btn_reset_send);
        assertEquals(home.getString(R.string.validate_invaild_email), dialogMessage());

        type(home, R.id.ed_reset_email, "ivan@example.com");
        click(home, R.id.btn_reset_send);
        waitUntil("step 3", () -> home.findViewById(R.id.tv_reset_message) != null);
        assertTrue(text(home, R.id.tv_reset_message).contains("ivan@example.com"));
    }

    @Test
    public void showPasswordTogglesAndChangePasswordOpensTheBrowser() {
        KNIHomeActivity home = openHome();
        EditText password = home.findViewById(R.id.ed_pwd);
        // Each click flips the password field between plain text and password input.
        click(home, R.id.btn_show_pwd);
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(home, R.id.btn_show_pwd);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // Changing the password is handed to the in-app browser activity.
        click(home, R.id.btn_change_pass);
        assertEquals(KNIInAppBrowserActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
