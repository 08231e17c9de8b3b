package com.lorlelin.nopegame.sdk;

import static com.lorlelin.nopegame.sdk.SdkTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.unity3d.player.UnityPlayer;

import ar.eltaren.nope.game.YNActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AccountServer server;

    @Before
    public void setUp() {
        server = startClean();
    }

    @Test
    public void userNameLoginStoresTheUserAndTellsTheGame() {
        server.addUser("alice1", KeyboardUtils.sha256("secret1"), "alice@example.com");
        ActivityController<YNActivity> game = Robolectric.buildActivity(YNActivity.class).setup();
        unityCall(game.get(), "Login");
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        game.pause().stop();
        KNIHomeActivity home = Robolectric.buildActivity(KNIHomeActivity.class, intent).setup().get();
        type(home, R.id.ed_user_name, "Alice1");
        type(home, R.id.ed_pwd, "secret1");
        click(home, R.id.btn_sign_in);
        waitUntil("the SDK screen to close", home::isFinishing);
        assertTrue(storedUser().contains("\"UserName\":\"alice1\""));

        game.restart().start().resume();
        String[] last = UnityPlayer.MESSAGES.get(UnityPlayer.MESSAGES.size() - 1);
        assertEquals("OnSDKLoginCallBack", last[1]);
        assertTrue(last[2].matches("\\d+\\|"));
    }
}
