/*
 * Fetches the list of in-app products. It reads credentials from the AppConfig singleton, derives
 * a signature through KeyboardUtils, and passes everything to the injected IapProductApi. The
 * fields are filled by ProductRepositoryMembersInjector after construction, so fetchProducts must
 * not run before injection, or dataSource and context are still null.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.service.IapProductApi;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductRepository {
    @Inject
    protected IapProductApi dataSource;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject //Dependency Injection thanks to Dagger
    public ProductRepository(){

    }

    /**
     * Builds a signed product-list request from the current AppConfig values. The nonce and session
     * key are sent but not signed.
     */
    public Observable<ArrayList<UserInfo>> fetchProducts(){
        // The token and session key come from shared preferences through AppConfig and are null
        // before they are stored; null values are passed on unchanged to both the signature and
        // the request.
        String token = AppConfig.getInstance().getToken();
        String nonce = KeyboardUtils.getNonce();
        String clientSecret = AppConfig.getInstance().getSecret();
        String clientId = AppConfig.getInstance().getClientId();
        String sessionKey = AppConfig.getInstance().getSessionKey();
        String deviceId = KeyboardUtils.getDeviceId();
        String version = KeyboardUtils.getAppVersion();
        // Side effect: every call hides the soft keyboard through the injected context.
        KeyboardUtils.hideKeyboard(context);
        // The secret and client id go only into the hash; they are never sent as separate
        // parameters.
        String hash = KeyboardUtils.buildSignature(token,deviceId,clientSecret,clientId,version);

        // The platform argument is always the literal ANDROID, and the hash must stay last, after
        // version.
        return dataSource.getIapProducts(token,nonce,sessionKey,"ANDROID",deviceId,version,hash);
    }
}
