/*
 * Declares the Retrofit password reset call, which posts username, email, game code, device ID,
 * timestamp and a token value to api/UserNopeGame/ResetPassword. The response data is BaseModel,
 * so only the code and messages are meaningful.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResetPasswordService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/ResetPassword")
    Observable<Response<ApiResponse<BaseModel>>> resetPassword(
            @Field("username") String username,
            @Field("email") String email,
            @Field("gamecode") String gameCode,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("token") String sign);
}
