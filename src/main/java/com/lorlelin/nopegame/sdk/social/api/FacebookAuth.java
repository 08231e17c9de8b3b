/*
 * Wraps the Facebook login and the Graph profile request in RxJava streams, and forwards account
 * data to the injected LoginService. Subscribing to login() only registers a callback on the
 * LoginManager singleton; its result arrives once activity results are fed into the
 * CallbackManager that getCallbackManager returns. A LoginResult then goes to fetchProfile, which
 * reads id, name, email and picture from the Graph "me" endpoint. fetchSession sends login values
 * on to the game server.
 */
package com.lorlelin.nopegame.sdk.social.api;

import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;
import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAuth implements FacebookAuthApi {
    /**
     * There is one CallbackManager per instance. login() registers with it and getCallbackManager
     * hands out the same object, so both must come from the same FacebookAuth.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Inject
    protected LoginService remoteApi;

    @Inject
    public FacebookAuth() {
    }

    @Override
    public Observable<LoginResult> login() {
        // Subscribing does not start a login. It registers a fresh callback, and the stream stays
        // silent until the Facebook SDK delivers an outcome through callbackManager.
        return Observable.create(new ObservableOnSubscribe<LoginResult>() {
            @Override
            public void subscribe(final ObservableEmitter<LoginResult> emitter) {
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Each of the three outcomes unregisters first, so the callback serves one
                        // login only. The isDisposed check drops the result if the subscriber has
                        // already gone.
                        LoginManager.getInstance().unregisterCallback(callbackManager);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(loginResult);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LoginManager.getInstance().unregisterCallback(callbackManager);
                        if (!emitter.isDisposed()) {
                            // Cancellation ends the stream with an error rather than completing
                            // empty, so subscribers handle it in onError.
                            emitter.onError(new Error("User cancelled login"));
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        LoginManager.getInstance().unregisterCallback(callbackManager);
                        if (!emitter.isDisposed()) {
                            emitter.onError(exception);
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<UserProfile> fetchProfile(final LoginResult loginResult,
                                                final Integer confirmUpdate) {
        return Observable.create(new ObservableOnSubscribe<UserProfile>() {
            @Override
            public void subscribe(final ObservableEmitter<UserProfile> emitter) {
                // A new Graph request is built and sent on every subscription, so resubscribing
                // after an error asks Facebook again.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A failed Graph request delivers no profile object
                                if (object == null) {
                                    // Subscribers get an error and no profile, and the return
                                    // keeps the parsing below from running on null.
                                    if (!emitter.isDisposed())
                                        emitter.onError(new FacebookException("Empty profile response"));
                                    return;
                                }
                                try {
                                    if (!emitter.isDisposed()) {
                                        UserProfile entity = new UserProfile();
                                        // getString throws JSONException when a field is absent
                                        // from the reply, and that ends the stream with an error
                                        // instead of a partial profile. The email is optional: an
                                        // account that does not share it gives null.
                                        entity.facebookId = object.getString("id");
                                        entity.email = object.optString("email", null);
                                        entity.userName = object.getString("name");
                                        // The nested picture, data, url path is present only
                                        // because the fields parameter below asks for
                                        // picture.type(large). Without it getJSONObject throws and
                                        // the catch ends the stream.
                                        entity.image = object.getJSONObject("picture").getJSONObject("data").getString("url");
                                        // The device id comes from the local device, not from the
                                        // Graph reply.
                                        entity.deviceId = KeyboardUtils.getDeviceId();
                                        // The phone is the same fixed string for every profile and
                                        // is not read from the reply.
                                        entity.phone = "20194709124091";
                                        // confirmUpdate passes through unchanged, including null.
                                        entity.confirmUpdate = confirmUpdate;
                                        emitter.onNext(entity);
                                        emitter.onComplete();
                                    }
                                } catch (JSONException e) {
                                    if (!emitter.isDisposed())
                                        emitter.onError(e);
                                }
                            }
                        });

                // The fields list decides which keys the reply holds. Every key read with
                // getString above must appear here, or parsing fails.
                Bundle params = new Bundle();
                params.putString("fields", "id,name,email,first_name,birthday,gender,last_name,link,picture.type(large)");
                request.setParameters(params);
                // executeAsync returns at once, and the stream emits later from onCompleted.
                request.executeAsync();
            }
        });
    }

    /**
     * remoteApi is null until FacebookAuthMembersInjector fills it, so an instance made with new
     * FacebookAuth() alone fails here with a NullPointerException.
     */
    @Override
    public Observable<UserResult> fetchSession(String username, String password, String facebookId,
                                               String facebookEmail, String gameCode, String gameVersion,
                                               String serverCode, String os,
                                               String deviceId, String timestamp, String ipAddress,
                                               String token, String sign, String firebaseDeviceId) {
        // The empty string fills the LoginService argument between facebookEmail and gameCode.
        // Only the data of the ApiResponse body is emitted.
        return remoteApi.login(username, password, facebookId, facebookEmail, "", gameCode, gameVersion,
                serverCode, os, deviceId, timestamp, ipAddress, token,
                sign, firebaseDeviceId).map(FacebookSessionMapper.getInstance());
    }

    @Override
    public CallbackManager getCallbackManager() {
        return this.callbackManager;
    }
}
