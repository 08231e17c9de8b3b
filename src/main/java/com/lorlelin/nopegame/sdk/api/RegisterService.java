/*
 * Declares the Retrofit registration call, which posts credentials with game, server, OS, device,
 * IP, token, sign and Firebase device fields as a form to api/UserNopeGame/Register. The reply has
 * the same ApiResponse<UserResult> shape as login.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/Register")
    Observable<Response<ApiResponse<UserResult>>> register(
            @Field("username") String userName,
            @Field("password") String password,
            @Field("gamecode") String gameCode,
            @Field("gameversion") String gameVersion,
            @Field("servercode") String serverCode,
            @Field("os") String os,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("ipaddress") String ipAddress,
            @Field("token") String token,
            @Field("sign") String sign,
            @Field("firebasedeviceid") String firebaseDeviceId);
}
