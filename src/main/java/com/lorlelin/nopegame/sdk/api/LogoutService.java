/*
 * Declares the Retrofit logout call, which posts username, game code, device, timestamp, IP
 * address and token as a form to api/UserNopeGame/Logout. The reply is typed as an ApiResponse
 * carrying a UserResult inside the HTTP response.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogoutService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/Logout")
    Observable<Response<ApiResponse<UserResult>>> logout(
            @Field("username") String username,
            @Field("gamecode") String gameCode,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("ipaddress") String ipAddress,
            @Field("token") String token);
}
