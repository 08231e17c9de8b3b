/*
 * Checks the game activity YNActivity as the Unity side sees it. Each test builds the activity
 * under Robolectric and calls into it directly or through SdkTestSupport.unityCall. It then reads
 * the effects from shadows of system services, from SharedPreferences, from log lines tagged
 * AppConfig and from the static UnityPlayer.MESSAGES list. That list,
 * MainActivity.savedNotificationFlag and the SDK singletons outlive a single test, so setUp resets
 * state through startClean and zeroes the static flag before each one. The helpers pick the latest
 * Unity reply or tracking line, so assertions ignore earlier traffic.
 */
package ar.eltaren.nope.game;

import static com.lorlelin.nopegame.sdk.SdkTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIProductListActivity;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.unity3d.player.UnityPlayer;
import com.vellafen.gzbj.kg.FocusCamera;
import com.vellafen.hdxx.MainActivity;
import com.vellafen.hdxx.MainActivity.MyLocalNotificationReceiver;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameHostTest {
    /**
     * The Robolectric application shared by the test and the activities, used to reach preferences
     * and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        startClean();
        // The flag is static, so a value left by one test would leak into the next.
        MainActivity.savedNotificationFlag = 0;
    }

    /**
     * setup() drives create, start and resume, so the returned activity is already running.
     */
    private static YNActivity game() {
        return Robolectric.buildActivity(YNActivity.class).setup().get();
    }

    /**
     * Each message is a target, method and argument triple. The loop keeps overwriting found, so
     * the last matching SingleMono reply wins, and null means none arrived. It iterates a copy so
     * the list can grow during the scan.
     */
    private static String lastMessage(String method) {
        String found = null;
        for (String[] m : new ArrayList<>(UnityPlayer.MESSAGES)) {
            if ("SingleMono".equals(m[0]) && method.equals(m[1])) found = m[2];
        }
        return found;
    }

    private static String lastTrack() {
        // Tracking lines are read back from the log; the result is null when nothing was logged
        // under that tag.
        List<LogItem> logs = ShadowLog.getLogsForTag("AppConfig");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private void storeUser() {
        // commit writes synchronously, so the activity built next sees the user and the token.
        app.getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit()
                .putString("user_info", "{\"UserId\":7,\"UserName\":\"bob7\",\"FullName\":\"bob7\",\"NickName\":\"bob7\"}")
                .putString("token_pref", "token7").commit();
    }

    /**
     * Preferences are written before the activity exists, so its start reads them. The token
     * surfaces through AppConfig, and a cleared app id is filled back in by the start. A stored
     * Notification value of 1 makes the refresh available even though setUp zeroed the static
     * flag.
     */
    @Test
    public void startInjectsTheSdkAndRestoresTheNotificationFlag() {
        app.getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit().putString("token_pref", "token1").commit();
        app.getSharedPreferences("Shanhai", Context.MODE_PRIVATE).edit().putInt("Notification", 1).commit();
        AppConfig config = AppConfig.getInstance();
        assertEquals("token1", config.getToken());
        assertEquals("YOUR_CLIENT_ID", config.getClientId());
        config.setAppId(null);
        YNActivity game = game();
        assertEquals("YOUR_APP_ID", config.getAppId());
        assertTrue(game.GetCanRefreshNewExtraMonster());
    }

    @Test
    public void loginOpensTheSdkHome() {
        YNActivity game = game();
        unityCall(game, "Login");
        assertEquals(KNIHomeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The first two passes show that Logout and the switchUser event each remove the stored user.
     * The pause and resume between them cycle the activity's lifecycle.
     */
    @Test
    public void logoutAndSwitchUserSignOutALoggedInUserOnly() {
        storeUser();
        ActivityController<YNActivity> controller = Robolectric.buildActivity(YNActivity.class).setup();
        YNActivity game = controller.get();
        unityCall(game, "Logout");
        waitUntil("the logout", () -> storedUser() == null);
        assertNull(AppConfig.getInstance().getToken());

        storeUser();
        controller.pause().resume();
        unityCall(game, "PostEvent", "switchUser", "");
        waitUntil("the switch-user logout", () -> storedUser() == null);

        // the logout cleared uid, so this Logout sends nothing (with io inline a request would end here)
        storeUser();
        // Reset sits in finally so the inline io handler never leaks into other tests, even if the
        // call throws.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            unityCall(game, "Logout");
        } finally {
            RxJavaPlugins.reset();
        }
        assertNotNull(storedUser());
    }

    @Test
    public void payOpensTheProductList() {
        YNActivity game = game();
        // Arguments go in the order the Unity side passes them; the test only checks that the
        // product list is started.
        unityCall(game, "Pay", "gem", "1", "order1", "app", "extra", "USD");
        assertEquals(KNIProductListActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postEventsReachTheSdkTrackersAndUnity() {
        YNActivity game = game();
        // Only the first login carries playerID r41. The second omits it, and the later tracking
        // lines still name r41, so a login without an id keeps the earlier one.
        unityCall(game, "PostEvent", "onLoginRole", "{\"playerName\":\"Ana\",\"playerZone\":\"z3\",\"playerID\":\"r41\"}");
        unityCall(game, "PostEvent", "onLoginRole", "{\"playerName\":\"Eve\",\"playerZone\":\"z9\"}");
        unityCall(game, "PostEvent", "trackVip", "{\"vip\":\"4\"}");
        assertEquals("vip=4 role=r41", lastTrack());
        // A level event logs two lines, a role summary and then a level-up, so the summary is read
        // from second to last.
        unityCall(game, "PostEvent", "onCreateLevelRole", "{\"playerName\":\"Ana\",\"playerID\":\"r41\",\"playerZone\":\"z3\",\"playerLevel\":\"12\"}");
        List<LogItem> logs = ShadowLog.getLogsForTag("AppConfig");
        assertEquals("role level=12 role=r41 zone=z3", logs.get(logs.size() - 2).msg);
        assertEquals("level up=12 role=r41", lastTrack());
        unityCall(game, "PostEvent", "tutorialEnd", "{\"tutorialEndLevel\":3}");
        assertEquals("tutorial end=3 role=r41", lastTrack());
        unityCall(game, "PostEvent", "levelAchieveTime", "{\"achieveTime\":95}");
        assertEquals("level achieve time=95 role=r41", lastTrack());

        // With no login, the user center query replies 0 to Unity and opening it only shows a
        // toast.
        unityCall(game, "PostEvent", "getUserCenter", "");
        assertEquals("0", lastMessage("OnUserCenterResult"));
        unityCall(game, "PostEvent", "showUCenter", "");
        assertEquals("Please execute this operation after logging in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelAndPlatformComeFromTheManifestFallbacks() {
        YNActivity game = game();
        // Both answers arrive as Unity messages rather than return values, so they are read back
        // with lastMessage.
        game.GetIpChannel();
        game.GetPlatformId();
        assertEquals("9A-20-29-E6-B8-A1-AE-78-44-61-89-F4-CE-62-4B-20-C1-F9-2A-4B-C0-1F-2D-C4-E2-C4-B4-04-70-03-9A-7D",
                lastMessage("OnIpChannelResult"));
        assertEquals("56", lastMessage("OnPlatformIdResult"));
    }

    @Test
    public void localNotificationsAreScheduledPostedAndFlagged() {
        YNActivity game = game();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A fixed trigger time a minute ahead, which the one-shot alarm must keep exactly.
        long when = System.currentTimeMillis() + 60000;
        // Id 1 repeats every 3600000 ms with a last argument of 0. Id 2 has no interval and a last
        // argument of 5000, which reappears below as the delay of its follow-up alarm.
        game.NotificationMessage(1, "", "Come back", when, 3600000, 0);
        game.NotificationMessage(2, "Later", "Soon", when, 0, 5000);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, scheduled.size());
        ScheduledAlarm repeating = null, delayed = null;
        // The two alarms are told apart by interval, so their order in the shadow's list does not
        // matter.
        for (ScheduledAlarm alarm : scheduled) {
            if (alarm.interval > 0) repeating = alarm; else delayed = alarm;
        }
        assertEquals(3600000, repeating.interval);
        assertEquals(when, delayed.triggerAtTime);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Firing the one-shot alarm posts nothing yet, clears the refresh flag and schedules the
        // same request code again about 5000 ms out. The extra 1000 ms in the bound covers time
        // spent in the test.
        new MyLocalNotificationReceiver().onReceive(app, shadowOf(delayed.operation).getSavedIntent());
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(game.GetCanRefreshNewExtraMonster());
        ScheduledAlarm again = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(2, shadowOf(again.operation).getRequestCode());
        assertTrue(again.triggerAtTime < System.currentTimeMillis() + 5000 + 1000);

        // The hourly alarm posts at once; the empty title falls back to Nope Game, and the post
        // sets the refresh flag.
        new MyLocalNotificationReceiver().onReceive(app, shadowOf(repeating.operation).getSavedIntent());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Nope Game", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(game.GetCanRefreshNewExtraMonster());
        // A new activity still reports true with the static field zeroed, so the start takes the
        // value from storage, not from this field. The same holds after
        // SetRefreshNewExtraMonsterOver with the field forced to 1.
        MainActivity.savedNotificationFlag = 0;
        assertTrue(game().GetCanRefreshNewExtraMonster());

        game.SetRefreshNewExtraMonsterOver();
        assertFalse(game.GetCanRefreshNewExtraMonster());
        MainActivity.savedNotificationFlag = 1;
        assertFalse(game().GetCanRefreshNewExtraMonster());

        // Combines a daily interval of 86400000 ms with the 5000 ms delay, so firing it exercises
        // both paths at once.
        game.NotificationMessage(3, "Daily", "Again", when, 86400000, 5000);
        ScheduledAlarm daily = null;
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == 3) daily = alarm;
        }
        new MyLocalNotificationReceiver().onReceive(app, shadowOf(daily.operation).getSavedIntent());
        assertTrue(shadowOf(alarms).getScheduledAlarms().contains(daily)); // the delayed post leaves it repeating
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().stream() // and the delayed post beside it
                .filter(alarm -> shadowOf(alarm.operation).getRequestCode() == 3).count());

        // Every alarm carrying the id must go, including the extra delayed one for id 3.
        unityCall(game, "CleanNotification", 1);
        unityCall(game, "CleanNotification", 3);
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            assertNotEquals(1, shadowOf(alarm.operation).getRequestCode());
            assertNotEquals(3, shadowOf(alarm.operation).getRequestCode());
        }
    }

    @Test
    public void deviceFactsComeFromTheSystemServices() {
        YNActivity game = game();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The shadow hands back this memory info, so available memory must match it exactly; total
        // memory is only checked to be positive.
        memory.availMem = 123456789L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(123456789L, game.getAvailMemory());
        assertTrue(game.getTotalMemory() > 0);

        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony values set the result is null. Once they are set, the subscriber id,
        // device id and SIM serial are joined with semicolons in that order.
        assertNull(game.getImsi());
        shadowOf(phone).setSubscriberId("310150123456789");
        shadowOf(phone).setDeviceId("356938035643809");
        shadowOf(phone).setSimSerialNumber("8901260");
        assertEquals("310150123456789;356938035643809;8901260", game.getImsi());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Wi-Fi is reported from the connection type alone. Mobile connections are graded by the
        // telephony network type: LTE gives 4G, HSPA gives 3G and EDGE gives 2G.
        assertEquals("WIFI", game.getCurrentNetworkType());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        String[] expected = {"4G", "3G", "2G"};
        int[] subtypes = {TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EDGE};
        for (int i = 0; i < subtypes.length; i++) {
            shadowOf(phone).setNetworkType(subtypes[i]);
            assertEquals(expected[i], game.getCurrentNetworkType());
        }
        // With no active network the answer is null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(game.getCurrentNetworkType());
    }

    @Test
    public void locationFixesReachUnityUntilStopped() {
        // Permissions are granted before the activity starts, so StartLocation can register for
        // GPS updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        YNActivity game = game();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        unityCall(game, "StartLocation");
        // waitUntil polls until the condition holds instead of assuming the request is registered
        // synchronously.
        waitUntil("the GPS request", () -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // the GPS reports a fix each second while the clock runs, as a device does
        waitUntil("the fix", () -> {
            shadowOf(locations).simulateLocation(fix(-34.6037, -58.3816));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Success needs the exact JSON Unity receives: longitude first, then latitude, then
            // coordType 3.
            return "{\"lng\":-58.3816,\"lat\":-34.6037,\"coordType\":3}".equals(lastMessage("OnLocationResult"));
        });

        unityCall(game, "StopLocation");
        waitUntil("the GPS request to end", () -> shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // After stopping, a new fix and 20 simulated seconds must add no Unity message at all.
        int count = UnityPlayer.MESSAGES.size();
        shadowOf(locations).simulateLocation(fix(-31.4201, -64.1888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(count, UnityPlayer.MESSAGES.size());
    }

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current wall clock and elapsed-realtime
     * clock.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void marketOpensTheStoreOrToastsAndExitMovesTheTaskBack() {
        YNActivity game = game();
        // With activity checking on, Robolectric makes startActivity fail when nothing resolves
        // the intent, which sends the market call to its toast.
        shadowOf(app).checkActivities(true);
        unityCall(game, "InternalDirectToMarket");
        // The market call's effect runs through the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());

        // Registering a store activity for this package's market details URI makes the same call
        // start that intent instead.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "StoreActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        unityCall(game, "InternalDirectToMarket");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(market.getData(), shadowOf(game).getNextStartedActivity().getData());

        unityCall(game, "Exit");
        assertTrue(shadowOf(game).isTaskMovedToBack());
    }

    @Test
    public void focusCameraControlsZoomAndFocusOfSupportingCameras() {
        // Every entry point treats a null camera as unsupported: it returns false, or -1 for the
        // max zoom.
        assertFalse(FocusCamera.StartCameraAutoFocus(null));
        assertFalse(FocusCamera.SetCameraZoom(null, 1));
        assertEquals(-1, FocusCamera.GetCameraMaxZoom(null));
        assertFalse(FocusCamera.SetCameraFocusMode(null, 0));

        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // Zoom support is read from the camera parameters, so turning it off makes both zoom calls
        // refuse.
        parameters.set("zoom-supported", "false");
        camera.setParameters(parameters);
        assertEquals(-1, FocusCamera.GetCameraMaxZoom(camera));
        assertFalse(FocusCamera.SetCameraZoom(camera, 1));

        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "30");
        shadowOf(parameters).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_MACRO);
        camera.setParameters(parameters);
        assertTrue(FocusCamera.StartCameraAutoFocus(camera));
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        assertEquals(30, FocusCamera.GetCameraMaxZoom(camera));
        // A zoom above the maximum is accepted but clamped: 40 against a max-zoom of 30 leaves the
        // zoom at 30.
        assertTrue(FocusCamera.SetCameraZoom(camera, 40));
        assertEquals(30, camera.getParameters().getZoom());

        // The int form picks a mode by index, here 2 selecting macro, and rejects index 7. The
        // string form accepts only modes the camera lists, so infinity is refused and auto stays
        // set.
        assertTrue(FocusCamera.SetCameraFocusMode(camera, 2));
        assertEquals(Camera.Parameters.FOCUS_MODE_MACRO, camera.getParameters().getFocusMode());
        assertFalse(FocusCamera.SetCameraFocusMode(camera, 7));
        assertTrue(FocusCamera.SetCameraFocusMode(camera, Camera.Parameters.FOCUS_MODE_AUTO));
        assertFalse(FocusCamera.SetCameraFocusMode(camera, Camera.Parameters.FOCUS_MODE_INFINITY));
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera.getParameters().getFocusMode());
    }
}
