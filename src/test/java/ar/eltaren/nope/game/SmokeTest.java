package ar.eltaren.nope.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ActivityController<YNActivity> c = Robolectric.buildActivity(YNActivity.class).setup();
        YNActivity a = c.get();
        a.Login();
        assertEquals(KNIHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        KNIHomeActivity home = Robolectric.buildActivity(KNIHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.findViewById(com.lorlelin.nopegame.sdk.R.id.btn_sign_in));
    }
}
