package com.lorlelin.nopegame.sdk;

import static com.lorlelin.nopegame.sdk.SdkTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseData;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIProductListActivity;
import com.lorlelin.nopegame.sdk.presentation.common.BillingManager;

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

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    private AccountServer server;

    @Before
    public void setUp() {
        // Has to come first: it clears KNI_SDK_PREFS, which would also wipe the user written next.
        server = startClean();
        // Stores a signed-in user with id 7, plus token and session values. commit writes
        // synchronously, so the activities created later can read them, and buyer7 is the name the
        // first test expects on screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit()
                .putString("user_info", "{\"UserId\":7,\"UserName\":\"buyer7\"}")
                .putString("token_pref", "t0").putString("session_pref", "s0").commit();
    }

    /** Pay() as the game calls it, then the list the server answers, laid out as the user sees it. */
    private ActivityController<KNIProductListActivity> openList() {
        ActivityController<YNActivity> game = Robolectric.buildActivity(YNActivity.class).setup();
        // unityCall finds the six-argument Pay by reflection, whatever its access, and passes the
        // strings as Unity would.
        unityCall(game.get(), "Pay", "item", "1", "order-1", "app", "extra", "coins");
        // Robolectric only records the started intent and launches nothing, so the list activity
        // is built from this intent below.
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        // Takes the game out of the foreground, as opening another activity over it would on a
        // device.
        game.pause().stop();
        assertEquals(KNIProductListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<KNIProductListActivity> list = Robolectric.buildActivity(KNIProductListActivity.class, intent).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_product_list);
        // The products come back from the server on other threads and reach the adapter through
        // the main looper, so this keeps idling until at least three rows are there.
        waitUntil("the products", () -> rows.getAdapter().getItemCount() >= 3);
        // Robolectric runs no layout pass on its own, and a RecyclerView creates its view holders
        // only during layout. Without this measure and layout at 1080 by 1920, row would find no
        // holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return list;
    }

    private View row(KNIProductListActivity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.rv_product_list);
        // Gives a null holder, and so a NullPointerException, for any position that openList's
        // layout pass did not create.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void payOpensTheProductListOfTheServer() {
        KNIProductListActivity activity = openList().get();
        // buyer7 is the UserName stored in setUp.
        assertEquals("buyer7", ((TextView) activity.findViewById(R.id.tv_payment_username)).getText().toString());
        View first = row(activity, 0);
        assertEquals("100 Coins", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("0.99 USD", ((TextView) first.findViewById(R.id.tv_product_price)).getText().toString());
        // The picture loads asynchronously, so this waits until the row's ImageView holds some
        // drawable.
        waitUntil("the coin placeholder", () -> ((android.widget.ImageView) first.findViewById(R.id.img_product)).getDrawable() != null);
        click(activity, R.id.btn_close);
        assertTrue(activity.isFinishing());

        server.stop(); // no token: nothing to list, and the loading dialog goes down
        // Opened here without the Pay intent. stop has also cleared AccountServer's instance, so
        // the next startClean starts a fresh server with no orders.
        Robolectric.buildActivity(KNIProductListActivity.class).setup();
        waitUntil("the loading dialog to close", () -> !loading());
    }

    @Test
    public void paidPurchaseIsVerifiedAndRecorded() {
        KNIProductListActivity activity = openList().get();
        // This must come before the click, because purchase() takes the mark off at once and then
        // posts onProductPurchased. Only that path leads the SDK to send the order to the server's
        // PaymentIAP handler.
        BillingProcessor.setNextPurchasePaid("coins_100");
        row(activity, 0).performClick();
        // The server adds an order id only for a listed product whose order it has not seen
        // before. orderIds returns a copy of the list.
        waitUntil("the order", () -> server.orderIds().size() == 1);
        waitUntil("the success message", () -> activity.getString(R.string.payment_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unpaidOrUnknownPurchaseRecordsNoOrder() {
        KNIProductListActivity activity = openList().get();
        row(activity, 1).performClick();
        waitUntil("the billing answer", () -> activity.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));

        PurchaseData data = new PurchaseData();
        data.productId = "gems_1";
        data.orderId = "GPA.1";
        // The server's payment check looks up the product before the order id. gems_1 is not among
        // the products, so the payment is refused with a message naming it, and no order is added.
        BillingManager.getInstance().onProductPurchased("gems_1", new TransactionDetails(new PurchaseInfo(data)));
        waitUntil("the server's error", () -> dialogMessage() != null && dialogMessage().contains("gems_1"));
        assertTrue(server.orderIds().isEmpty());
    }

    @Test
    public void appBackInFrontWithoutSessionShowsTheRestartDialog() {
        // Sets up the lifecycle library's ProcessLifecycleOwner through its ContentProvider, so
        // the app's moves between background and foreground are tracked.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<KNIProductListActivity> list = openList();
        // No dialog appears while the session is still stored.
        assertNull(dialogMessage());
        list.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay once its last
        // activity stops. Idling for a second lets that delayed report run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Drops the stored user, token and session while the app is in the background.
        RuntimeEnvironment.getApplication().getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit().clear().commit();
        list.restart().start().resume();
        waitUntil("the restart dialog", () -> dialogMessage() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
    }
}
