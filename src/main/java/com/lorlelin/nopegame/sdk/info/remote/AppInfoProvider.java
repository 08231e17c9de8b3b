package com.lorlelin.nopegame.sdk.info.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.service.UserSearchService;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class AppInfoProvider {
    @Inject
    protected UserSearchService dataSource;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject //Dependency Injection thanks to Dagger
    public AppInfoProvider(){

    }

    /**
     * Builds a signed search request from the current AppConfig values. The nonce and session key
     * are sent but not signed.
     */
    public Observable<ArrayList<UserInfo>> fetchAppInfos(){
        String authorization = AppConfig.getInstance().getToken();
        String nonce = KeyboardUtils.getNonce();
        String authentication = AppConfig.getInstance().getSecret();
        String propertyId = AppConfig.getInstance().getClientId();
        String sessionKey = AppConfig.getInstance().getSessionKey();
        String language = KeyboardUtils.getDeviceId();
        String version = KeyboardUtils.getAppVersion();
        // Side effect: every call hides the soft keyboard through the injected context.
        KeyboardUtils.hideKeyboard(context);
        // The secret and client id go only into the hash; they are never sent as separate
        // parameters.
        String hash = KeyboardUtils.buildSignature(authorization,language,authentication,propertyId,version);

        return dataSource.searchUsers(authorization,nonce,sessionKey,"ANDROID",language,version,hash);
    }
}
