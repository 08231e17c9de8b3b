/*
 * Declares the Retrofit login call, which posts fifteen form fields to api/UserNopeGame/Login. The
 * fields cover username and password, Facebook and Google identifiers, game, server, OS and device
 * details, IP, token, sign and Firebase device ID. The reply carries a UserResult inside an
 * ApiResponse, and the request is sent only when the Observable is subscribed.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/Login")
    Observable<Response<ApiResponse<UserResult>>> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("fbid") String facebookId,
            @Field("fbemail") String facebookEmail,
            @Field("googleid") String googleId,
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
