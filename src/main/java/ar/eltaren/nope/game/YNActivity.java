/*
 * Bridges a Unity game running in this activity to an account and tracking SDK reached through the
 * AppConfig singleton. Values the game asks for (channel string, platform id, login id,
 * user-center flag) are not returned but sent as messages to the Unity object SingleMono. Login
 * and payment open SDK screens. onResume then reads the login state back from AppConfig and
 * reports the user id. The uid field is shared across the class: onResume sets it, Logout clears
 * it, and showUCenter and Logout test it for null. PostEvent takes an event name plus a JSON
 * string and forwards role, level, VIP and tutorial data to AppConfig.
 */
package ar.eltaren.nope.game;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.manager.CompletionCallback;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIHomeActivity;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIProductListActivity;
import com.vellafen.hdxx.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class YNActivity extends MainActivity {

    /**
     * Signed-in user id as text. It is set in onResume when AppConfig reports a login, replaced by
     * switchUid in OnSwitchUserSuccess, and reset to null by Logout. null means no signed-in user.
     */
    private String uid;
    /**
     * Copied into uid by OnSwitchUserSuccess, but only when it is non-null.
     */
    private String switchUid;
    /**
     * Tested for emptiness in the onPay case, together with the three payment fields read from the
     * event JSON.
     */
    private String orderID;
    /**
     * Player id from the most recent onLoginRole event whose name, zone and id were all non-empty.
     */
    private String roleId;

    /**
     * Returns the manifest meta-data boolean for key. A missing key gives the Bundle default of
     * false. Any exception, including an absent package or a null meta-data bundle, is printed and
     * also yields false.
     */
    private boolean getMetaDataBooleanFromAppication(String key) {
        boolean bool = false;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            bool = appInfo.metaData.getBoolean(key);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * Reads the TDAD_CHANNEL string from the manifest meta-data and logs it at error level. Only
     * NameNotFoundException is caught, so other runtime exceptions reach the caller.
     */
    private String getTDADChannel() {
        String tdadChannel = "";
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            tdadChannel = appInfo.metaData.getString("TDAD_CHANNEL");
            Log.e("tdadChannel", tdadChannel);
            // A value equal to the literal token %TDAD_CHANNEL%, compared ignoring case, is
            // replaced by the fixed default. Any other value is returned exactly as read.
            if (tdadChannel.equalsIgnoreCase("%TDAD_CHANNEL%")) {
                tdadChannel = "gamegsolch023";
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return tdadChannel;
    }

    /**
     * Same steps as getTDADChannel, but for the TD_CHANNEL key and its own %TD_CHANNEL% token.
     */
    private String getTDChannel() {
        String tdChannel = "";
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            tdChannel = appInfo.metaData.getString("TD_CHANNEL");
            Log.e("tdChannel", tdChannel);
            if (tdChannel.equalsIgnoreCase("%TD_CHANNEL%")) {
                tdChannel = "gamegsolch023";
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return tdChannel;
    }

    /**
     * The result goes to Unity as the argument of OnIpChannelResult on SingleMono, not as a return
     * value, so the caller has to receive it there.
     */
    public void GetIpChannel() {
        String ipChannel = "";
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            ipChannel = appInfo.metaData.getString("VELLAFEN_CHANNEL");
            // Only the exact token, ignoring case, is swapped for the fixed string; a real
            // configured value passes through unchanged.
            if (ipChannel.equalsIgnoreCase("%VELLAFEN_CHANNEL%")) {
                ipChannel = "9A-20-29-E6-B8-A1-AE-78-44-61-89-F4-CE-62-4B-20-C1-F9-2A-4B-C0-1F-2D-C4-E2-C4-B4-04-70-03-9A-7D";
            }
        }
        catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        // Sent even if the package lookup failed; the argument is then the empty string it started
        // as.
        UnityPlayer.UnitySendMessage("SingleMono", "OnIpChannelResult", ipChannel);
    }

    /**
     * Resolves an integer platform id from the VELLAFEN_PLATFORM meta-data and reports it to Unity
     * as decimal text through OnPlatformIdResult.
     */
    public void GetPlatformId() {
        int platformId = 0;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A numeric manifest value is stored as an integer and read here directly. A missing
            // key, or a value stored as a string, makes getInt return 0, which triggers the string
            // check below.
            platformId = appInfo.metaData.getInt("VELLAFEN_PLATFORM");
            if (platformId == 0) {
                String platform = appInfo.metaData.getString("VELLAFEN_PLATFORM");
                // Only the literal token is mapped. It becomes "56" and parses to 56, so Unity
                // receives "56". Any other string leaves platformId at 0.
                if (platform.equalsIgnoreCase("%VELLAFEN_PLATFORM%")) {
                    platform = "56";
                    if (platform != null && !platform.isEmpty())
                        platformId = Integer.parseInt(platform);
                }
            }
        }
        catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        // The int becomes its decimal string, so 0 is sent when no id was resolved.
        UnityPlayer.UnitySendMessage("SingleMono", "OnPlatformIdResult", Integer.toString(platformId));
    }

    /**
     * Sends the whole task to the background instead of finishing the activity, so the activity
     * and its Unity state stay alive.
     */
    @Override
    protected void Exit() {
        moveTaskToBack(true);
    }

    @Override
    protected void Init() {
    }

    /**
     * Login is handed to the SDK home screen. The signed-in state is read back from AppConfig in
     * onResume when this activity returns to the front.
     */
    @Override
    protected void Login() {

        popLoginWindow();
    }

    /**
     * Acts only when a uid is known. uid is cleared right after the SDK logout starts, without
     * waiting for its completion callback, so showUCenter sees no user at once.
     */
    @Override
    protected void Logout() {
        if (this.uid != null) {
            AppConfig.getInstance().logout(new CompletionCallback() {
                @Override
                public void onComplete() {
                }
            });
            this.uid = null;
        }
    }

    /**
     * All payment arguments are ignored; the method only opens the SDK product list screen.
     */
    @Override
    protected void Pay(String itemName, String itemAmount, String gameOrderId, String gameAppId, String extraInfo, String customCurrency) {
        this.popPayWindow();
    }

    public void setSubmitRoleType(String str) {
        switch (str) {
            case "RoleLevelUp":
                return;
            case "CreateRole":
                return;
            case "RoleEnterServer":
                return;
            case "RoleExitServer":
                return;
            default:
                break;
        }
    }

    /**
     * A null switchUid leaves the current uid as it was.
     */
    public void OnSwitchUserSuccess() {
        if (this.switchUid != null) {
            this.uid = this.switchUid;
        }
    }

    /**
     * Of all the parameters, only roleId and roleName are used, and only for error-level logging.
     * roleName is skipped when null.
     */
    public void getGameRolecallback(int roleId, String roleName, int grade, String xingName, int sworldId, String sworldName, int loginTime, long playTime, long onLineTime, int vipLevel, int vipEndValue, int partyId, long customCurrency, long customRmbCurrency, String partyName, long battleValue,
                                    String groupName, String groupId, long money,
                                    String diamond, int money_or_diamond, int life_or_rmb)
    {
        Log.e("gameRole", "fromUnity");
        Log.e("roleId", String.valueOf(roleId));
        if (roleName != null)
            Log.e("roleName", roleName);
    }

    /**
     * Dispatches on eventName, with eventData holding a JSON object string whose keys depend on
     * the event. A name that matches no case passes through the switch with no effect.
     */
    @Override
    protected void PostEvent(String eventName, String eventData) {
        switch (eventName) {
            case "showUCenter":
                this.showUCenter();
                break;
            case "switchUser":
                this.switchUser();
                break;
            case "userFeedback":
                this.userFeedback();
                break;
            case "getChannelID":
                this.getChannelID();
                break;
            case "getUserCenter":
                // Always reports 0 through OnUserCenterResult, whatever eventData holds.
                UnityPlayer.UnitySendMessage("SingleMono", "OnUserCenterResult", Integer.toString(0));
                break;
            case "onCreateRole":
                break;
            case "onLoginRole": {
                String playerName = "";
                String playerId = "";
                String playerZone = "";

                // A parse error or a missing key is swallowed. Fields read before the failure keep
                // their values and the rest stay empty, so the check below drops the event.
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    playerName = jsonObj.getString("playerName");
                    playerZone = jsonObj.getString("playerZone");
                    playerId = jsonObj.getString("playerID");
                } catch (Exception e) {
                }

                // All three fields must be non-empty. For example,
                // {"playerName":"A","playerZone":"1","playerID":"7"} stores zone 1, role id 7 and
                // name A in AppConfig and sets roleId to 7.
                if (!TextUtils.isEmpty(playerName) &&
                        !TextUtils.isEmpty(playerZone) &&
                        !TextUtils.isEmpty(playerId)) {
                    roleId = playerId;
                    AppConfig.getInstance().setZone(playerZone);
                    AppConfig.getInstance().setRoleId(playerId);
                    AppConfig.getInstance().setRoleName(playerName);
                }
                break;
            }
            case "onCreateLevelRole": {
                String playerName = "";
                String playerId = "";
                String playerZone = "";
                String playerLevel = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    playerName = jsonObj.getString("playerName");
                    playerId = jsonObj.getString("playerID");
                    playerZone = jsonObj.getString("playerZone");
                    playerLevel = jsonObj.getString("playerLevel");
                } catch (Exception e) {
                }

                // The level string goes unchanged to trackRoleLevel and as an int to trackLevelUp,
                // so "12" yields 12. A non-numeric level makes Integer.parseInt throw
                // NumberFormatException out of PostEvent after trackRoleLevel has already run.
                if (!TextUtils.isEmpty(playerName) &&
                        !TextUtils.isEmpty(playerId) &&
                        !TextUtils.isEmpty(playerZone) &&
                        !TextUtils.isEmpty(playerLevel)) {
                    AppConfig.getInstance().trackRoleLevel(this, playerLevel);
                    AppConfig.getInstance().trackLevelUp(this, Integer.parseInt(playerLevel));
                }
                break;
            }
            case "onGameStart":
                break;
            case "onGameEnd":
                break;
            case "onLogout":

                break;
            case "onPay": {
                String payGoodName = "";
                String payGoodPrice = "";
                String payCurrency = "";
                try {
                    // The keys onPayItem, onPayPrice and onPayVirtualPrice are read in that order,
                    // and each value is logged at info level as soon as it is read.
                    JSONObject jsonObj = new JSONObject(eventData);
                    payGoodName = jsonObj.getString("onPayItem");
                    Log.i("22", payGoodName);
                    payGoodPrice = jsonObj.getString("onPayPrice");
                    Log.i("22", payGoodPrice);
                    payCurrency = jsonObj.getString("onPayVirtualPrice");
                    Log.i("22", payCurrency);
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(orderID) &&
                        !TextUtils.isEmpty(payGoodName) &&
                        !TextUtils.isEmpty(payGoodPrice) &&
                        !TextUtils.isEmpty(payCurrency)) {
                }
                break;
            }
            case "onPaySuccess": {
                String payGoodPhoneOrderId = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    payGoodPhoneOrderId = jsonObj.getString("order");
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(payGoodPhoneOrderId)) {

                }
                break;
            }
            case "onReward": {
                String getGoodName = "";
                String getGoodNums = "";
                String getGoodType = "";
                String getGoodReason = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    // The local names differ from the JSON keys: the name comes from rewardType,
                    // the count from reward, the type from virtualType and the reason from
                    // remainingCount.
                    getGoodName = jsonObj.getString("rewardType");
                    Log.i("22", getGoodName);
                    getGoodNums = jsonObj.getString("reward");
                    Log.i("22", getGoodNums);
                    getGoodType = jsonObj.getString("virtualType");
                    getGoodReason = jsonObj.getString("remainingCount");
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(getGoodName) &&
                        !TextUtils.isEmpty(getGoodNums) &&
                        !TextUtils.isEmpty(getGoodType) &&
                        !TextUtils.isEmpty(getGoodReason)) {
                    if (getGoodType.equals("Diamond")) {
                    }
                }
                break;
            }
            case "onConsume": {
                String costGoodName = "";
                String costGoodNums = "";
                String costGoodType = "";
                String costReason = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    costGoodName = jsonObj.getString("itemName");
                    Log.i("22", costGoodName);
                    costGoodNums = jsonObj.getString("itemNum");
                    Log.i("22", costGoodNums);
                    // Here the JSON key reason fills costGoodType, and remainingCount fills
                    // costReason.
                    costGoodType = jsonObj.getString("reason");
                    Log.i("22", costGoodType);
                    costReason = jsonObj.getString("remainingCount");
                    Log.i("22", costReason);
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(costGoodName) &&
                        !TextUtils.isEmpty(costGoodNums) &&
                        !TextUtils.isEmpty(costGoodType) &&
                        !TextUtils.isEmpty(costReason)) {

                }
                break;
            }
            case "onVirtualConsume": {
                String costGoodName = "";
                String costGoodNums = "";
                String costCurrency = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    costGoodName = jsonObj.getString("itemName");
                    Log.i("22", costGoodName);
                    costGoodNums = jsonObj.getString("itemNum");
                    Log.i("22", costGoodNums);
                    costCurrency = jsonObj.getString("diamondNum");
                    Log.i("22", costCurrency);
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(costGoodName) &&
                        !TextUtils.isEmpty(costGoodNums) &&
                        !TextUtils.isEmpty(costCurrency)) {

                }
                break;
            }
            case "onBeginBattle": {
                String battleName = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    battleName = jsonObj.getString("battleID");
                    Log.i("22", battleName);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(battleName)) {

                }
                break;
            }
            case "onWinBattle": {
                String battleName = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    battleName = jsonObj.getString("battleID");
                    Log.i("22", battleName);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(battleName)) {

                }
                break;
            }
            case "onLoseBattle": {
                String battleName = "";
                String loseReason = "";
                try {
                    // Both keys are read before either is logged, so a missing loseReason means
                    // neither value is logged.
                    JSONObject jsonObj = new JSONObject(eventData);
                    battleName = jsonObj.getString("battleID");
                    loseReason = jsonObj.getString("loseReason");
                    Log.i("22", battleName);
                    Log.i("22", loseReason);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(battleName) && !TextUtils.isEmpty(loseReason)) {

                }
                break;
            }
            case "trackVip": {
                String vipIndentifier = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    vipIndentifier = jsonObj.getString("vip");
                } catch (Exception e) {
                }
                // vip must be a decimal integer string; "3" calls trackVip with 3. Other text
                // throws NumberFormatException, which is not caught here.
                if (!TextUtils.isEmpty(vipIndentifier)) {
                    AppConfig.getInstance().trackVip(this, Integer.parseInt(vipIndentifier));
                }
                break;
            }
            case "recvYaSe":
                break;
            case "recvGaiYa":
                break;
            // Reads tutorialEndLevel and passes it as an int to trackTutorialEnd.
            case "tutorialEnd": {
                String tuteorialID = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    tuteorialID = jsonObj.getString("tutorialEndLevel");
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(tuteorialID)) {
                    // The tutorial level must be a decimal integer string.
                    AppConfig.getInstance().trackTutorialEnd(this, Integer.parseInt(tuteorialID));
                }
                break;
            }

            case "levelAchieve": {

                break;
            }
            case "levelAchieveTime": {
                String achieveTime = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    achieveTime = jsonObj.getString("achieveTime");
                } catch (Exception e) {
                }
                // achieveTime is parsed as an int, so "90" becomes 90. A value outside the int
                // range or with non-digits throws NumberFormatException.
                if (!TextUtils.isEmpty(achieveTime)) {
                    AppConfig.getInstance().trackLevelAchieveTime(this, Integer.parseInt(achieveTime));
                }
                break;
            }

            case "onMessage": {
                String onMessageInfo = "";
                try {
                    JSONObject jsonObj = new JSONObject(eventData);
                    onMessageInfo = jsonObj.getString("content");
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(onMessageInfo)) {

                }
                break;
            }

            case "shareToFacebook":
                break;

        }
    }

    /**
     * With no uid, only a short toast asking the user to log in first is shown.
     */
    public void showUCenter() {
        if (this.uid == null) {
            this.showTips();
            return;
        }
    }

    public void userFeedback() {
    }

    /**
     * Switching is done only by logging out through Logout; no new login screen is opened here.
     */
    public void switchUser() {
        this.Logout();
    }

    private void showTips() {
        Toast.makeText(this, "Please execute this operation after logging in", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing KNIHomeActivity in the task instead of
     * stacking a second copy. The activities above it are finished and the intent goes to its
     * onNewIntent.
     */
    private void popLoginWindow() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, KNIHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Same flags as popLoginWindow, applied to the product list screen.
     */
    private void popPayWindow() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, KNIProductListActivity.class);
        startActivity(intent);
    }

    /**
     * Always returns the empty string; the getChannelID event calls it and discards the result.
     */
    public String getChannelID() {
        return "";
    }

    /**
     * The superclass is set up first. Region, app id and app key are then set before
     * attachActivity and init, so they are in place when init runs with this activity as its
     * context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup
        AppConfig.getInstance().setRegion("AR");
        AppConfig.getInstance().setAppId("YOUR_APP_ID");
        AppConfig.getInstance().setAppKey("YOUR_APP_KEY");
        AppConfig.getInstance().attachActivity(this);
        AppConfig.getInstance().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs on every return to the foreground, including coming back from the login screen, so each
     * resume while logged in re-sends the id. The message argument is the uid followed by a pipe,
     * e.g. user id 42 gives "42|".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppConfig.getInstance().isLoggedIn()) {
            uid = String.valueOf(AppConfig.getInstance().getUserId());
            if (!TextUtils.isEmpty(uid)) {
                UnityPlayer.UnitySendMessage("SingleMono", "OnSDKLoginCallBack", this.uid + "|");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and moves the task to the back through Exit.
        this.Exit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void SendLevelUpEvent(int lv) {
    }

}
