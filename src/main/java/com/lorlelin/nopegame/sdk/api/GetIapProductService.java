/*
 * Declares a Retrofit call that posts game, version, server, OS, device, timestamp and token
 * fields as a form to api/UserNopeGame/GetIAPProduct. It emits the HTTP response, whose
 * ApiResponse data is a ProductListResult holding the IapProduct list.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.ProductListResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetIapProductService {

    @FormUrlEncoded
    @POST("api/UserNopeGame/GetIAPProduct")
    Observable<Response<ApiResponse<ProductListResult>>> getIapProduct(
            @Field("gamecode") String gameCode,
            @Field("gameversion") String gameVersion,
            @Field("servercode") String serverCode,
            @Field("os") String os,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("token") String token);
}
