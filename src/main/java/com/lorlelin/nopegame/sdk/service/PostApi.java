/*
 * Declares the two payment Observables. paymentIap returns a ProductResult from a game id and
 * thirteen strings, and checkPayment returns a StatusResult from a bundle, signature, receipt,
 * price details, game id and country code.
 */
package com.lorlelin.nopegame.sdk.service;

import com.lorlelin.nopegame.sdk.api.model.ProductResult;
import com.lorlelin.nopegame.sdk.api.model.StatusResult;

import io.reactivex.Observable;

/**
 * Payment calls: the status check before a purchase and the verification of a finished one. As in
 * AuthService, the order of the string parameters is the contract.
 */
public interface PostApi {
    Observable<ProductResult> paymentIap(int gameId, String deviceId, String productId,
                                         String productName,
                                         String productDesc, String price,
                                         String currency, String pkg, String appVersion,
                                         String userAgent, String ram, String os, String advertisingId, String email);

    /**
     * gameId comes after five strings here but first in paymentIap. Its int type catches a
     * misplaced game id, but not swapped strings.
     */
    Observable<StatusResult> checkPayment(String bundle, String signature, String receipt,
                                          String price, String price_currency_code, int gameId, String countryCode);
}
