/*
 * Forwards in-app purchase calls to the injected PaymentService and reshapes each reply for the
 * SDK's PostApi. paymentIap emits what ProductResultMapper makes of the reply, and checkPayment
 * emits the StatusResult body that PostResultMapper takes out of the Response.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.service.PostApi;
import com.lorlelin.nopegame.sdk.api.PaymentService;
import com.lorlelin.nopegame.sdk.api.model.ProductResult;
import com.lorlelin.nopegame.sdk.api.model.StatusResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PostService implements PostApi {
    @Inject
    protected PaymentService remoteApi;

    @Inject
    public PostService() {
    }

    @Override
    public Observable<ProductResult> paymentIap(int gameId, String deviceId, String productId,
                                       String productName,
                                       String productDesc, String price,
                                       String currency, String pkg, String appVersion,
                                       String userAgent, String ram, String os, String advertisingId, String email) {
        // All fourteen arguments pass on in the order received. gameId stays an int, and every
        // other value is a string.
        return remoteApi
                .paymentIap(gameId, deviceId, productId, productName, productDesc, price, currency,
                        pkg, appVersion, userAgent, ram, os, advertisingId, email)
                .map(ProductResultMapper.getInstance());
    }

    @Override
    public Observable<StatusResult> checkPayment(String bundle, String signature, String receipt,
                                      String price, String price_currency_code, int gameId, String countryCode) {
        // Errors from PaymentService pass through map untouched, so only replies that arrive reach
        // PostResultMapper.
        return remoteApi
                .checkPayment(bundle, signature, receipt, price, price_currency_code, gameId, countryCode)
                .map(PostResultMapper.getInstance());
    }
}
