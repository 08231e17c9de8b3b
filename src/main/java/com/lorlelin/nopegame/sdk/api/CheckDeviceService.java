/*
 * Declares a Retrofit call that posts a form-encoded device check to api/UserNopeGame/CheckDevice.
 * It emits the raw HTTP response wrapping an ApiResponse whose data type, BaseModel, has no
 * fields, so only the code and message fields carry information.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckDeviceService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/CheckDevice")
    Observable<Response<ApiResponse<BaseModel>>> checkDevice(
            @Field("username") String username,
            @Field("fbid") String facebookId,
            @Field("fbemail") String facebookEmail,
            @Field("gamecode") String gameCode,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("token") String sign);
}
