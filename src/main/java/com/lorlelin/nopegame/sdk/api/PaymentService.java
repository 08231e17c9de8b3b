/*
 * Declares two Retrofit form posts for in-app purchases. paymentIap submits a purchase and its
 * order data to api/UserNopeGame/PaymentIAP and gets back the matching IapProduct, while
 * checkPayment queries api/UserNopeGame/CheckPayment. Each returns a cold Observable that sends
 * its request on subscription.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.ProductResult;
import com.lorlelin.nopegame.sdk.api.model.StatusResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentService {


    /**
     * userId is a primitive int, so Retrofit always writes its decimal text into the form and can
     * never drop it the way it drops a null String.
     */
    @FormUrlEncoded
    @POST("api/UserNopeGame/PaymentIAP")
    Observable<Response<ApiResponse<ProductResult>>> paymentIap(
            @Field("userid") int userId,
            @Field("productid") String productId,
            @Field("orderid") String orderId,
            @Field("responsedata") String responseData,
            @Field("gamecode") String gameCode,
            @Field("gameversion") String gameVersion,
            @Field("servercode") String serverCode,
            @Field("characterid") String characterId,
            @Field("charactername") String characterName,
            @Field("os") String os,
            @Field("deviceid") String deviceId,
            @Field("timestamp") String timestamp,
            @Field("token") String token,
            @Field("sign") String sign);


    /**
     * The body is parsed straight into StatusResult, so code and message sit at the top level
     * rather than inside an ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api/UserNopeGame/CheckPayment")
    Observable<Response<StatusResult>> checkPayment(
            @Field("gamecode") String gameCode,
            @Field("gameversion") String gameVersion,
            @Field("servercode") String serverCode,
            @Field("os") String os,
            @Field("timestamp") String timestamp,
            @Field("userid") int userId,
            @Field("deviceid") String deviceId);
}
