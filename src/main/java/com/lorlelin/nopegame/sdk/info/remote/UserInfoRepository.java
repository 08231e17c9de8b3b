/*
 * Builds two remote calls through PostApi, using a user id parsed from JSON stored in
 * SharedPreferences and credentials held in AppConfig. Each method reads the stored user and falls
 * back to an empty UserDetailsResponse if parsing throws. It then gathers the token, session key,
 * a nonce, the app version and the device id. fetchUserInfo calls checkPayment and returns its
 * status. fetchUserDetails also adds secret, client id, user id, user name and a signature, then
 * maps the result to UserInfo through UserInfoMapper. All three fields are filled by injection, so
 * both methods need an injected instance.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.api.model.StatusResult;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.service.PostApi;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserInfoRepository {

    @Inject
    protected PostApi remoteSource;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject
    public UserInfoRepository(){

    }

    public Observable<StatusResult> fetchUserInfo(){
        UserDetailsResponse userDetailsResponse = new UserDetailsResponse();
        BaseModel parsedResponse;

        try {
            // The preference key comes from the user_info string resource; when nothing is stored,
            // the empty default string is what fromJson is asked to parse, and any exception it
            // throws leads to the empty response below.
            parsedResponse = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info),""),userDetailsResponse);
        } catch (Exception e) {
            parsedResponse = new UserDetailsResponse();
        }
        // This cast is outside the try, so fromJson must return a UserDetailsResponse or this
        // line throws.
        int userId = ((UserDetailsResponse) parsedResponse).getUserId();

        // Values are read from AppConfig at call time, so the request carries whatever is stored
        // now, including nulls.
        String authorization = AppConfig.getInstance().getToken();
        String nonce = KeyboardUtils.getNonce();
        String sessionKey = AppConfig.getInstance().getSessionKey();
        String version = KeyboardUtils.getAppVersion();
        String language = KeyboardUtils.getDeviceId();

        return remoteSource.checkPayment(authorization,nonce,sessionKey,"ANDROID",version,userId,language);
    }

    public Observable<UserInfo> fetchUserDetails(String groupId,String productIdAppStore,String productIdGooglePlay,String productMins) {
        UserDetailsResponse userDetailsResponse = new UserDetailsResponse();
        BaseModel parsedResponse;

        try {
            parsedResponse = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info),""),userDetailsResponse);
        } catch (Exception e) {
            parsedResponse = new UserDetailsResponse();
        }
        // The same cast rule as in fetchUserInfo applies here.
        int userId = ((UserDetailsResponse) parsedResponse).getUserId();

        String authorization = AppConfig.getInstance().getToken();
        String nonce = KeyboardUtils.getNonce();
        String sessionKey = AppConfig.getInstance().getSessionKey();
        String language = KeyboardUtils.getDeviceId();
        String appVersion = KeyboardUtils.getAppVersion();
        String propertyId = AppConfig.getInstance().getSecret();
        String deviceId = AppConfig.getInstance().getClientId();
        String thirdParty = AppConfig.getInstance().getUserId();
        String productName = AppConfig.getInstance().getUserName();
        // The signature is computed from token, device id, secret, client id and app version in
        // this argument order, and those same values are also sent as separate request arguments.
        String hash = KeyboardUtils.buildSignature(authorization,language,propertyId,deviceId,appVersion);

        // Arguments are positional and must match the paymentIap parameter order; map then passes
        // each emitted result through UserInfoMapper.
        return remoteSource.paymentIap(userId,groupId,productIdAppStore,productIdGooglePlay,authorization,nonce,sessionKey,thirdParty,productName,"ANDROID",language,appVersion,hash,productMins)
                .map(UserInfoMapper.getInstance());
    }
}
