/*
 * Runs the game host once under Robolectric and records what the first login screen looks like.
 * Activities are driven by hand: the intent the game activity started is replayed into a
 * KNIHomeActivity, the main looper is drained, and the decor view is rendered into a bitmap and
 * saved as PNG. Unity messages are read from the static UnityPlayer.MESSAGES list.
 */
package ar.eltaren.nope.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorlelin.nopegame.sdk.SdkTestSupport;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): not a test. Android (Robolectric) creates KNIApplication and launches the
 * launcher YNActivity; the game first calls Login(), whose SDK screen is opened as Android would,
 * drawn to target/sdk-login.png, and the messages Unity received are printed. The account server
 * stand-in runs on this machine meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws IOException {
        SdkTestSupport.startClean();
        YNActivity game = Robolectric.buildActivity(YNActivity.class).setup().get();
        SdkTestSupport.unityCall(game, "Login");
        // Robolectric does not launch started activities itself, so the intent is taken from the
        // shadow and built into the next activity by hand.
        Intent next = shadowOf(game).getNextStartedActivity();
        KNIHomeActivity home = Robolectric.buildActivity(KNIHomeActivity.class, next).setup().get();
        // Runs work posted to the main looper so the screen is complete before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = home.getWindow().getDecorView();
        // xhdpi is 2 pixels per dp, so a window filling the 360dp by 640dp screen gives a 720 by
        // 1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/sdk-login.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + next.getComponent().getShortClassName() + ", screen saved to target/sdk-login.png");
        System.out.println("Unity received " + UnityPlayer.MESSAGES.size() + " message(s)");
        for (String[] message : UnityPlayer.MESSAGES) {
            // Each message is printed as target.method(argument).
            System.out.println("  " + message[0] + "." + message[1] + "(" + message[2] + ")");
        }
    }
}
