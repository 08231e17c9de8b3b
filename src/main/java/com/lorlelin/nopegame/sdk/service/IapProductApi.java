/*
 * Declares how the in-app product catalogue is fetched: one Observable emitting an ArrayList of
 * UserInfo, requested with seven string arguments.
 */
package com.lorlelin.nopegame.sdk.service;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * IapProductService implements this with different parameter names (gameCode through token) but
 * the same positions, so argument order, not names, links the two.
 */
public interface IapProductApi {
    /**
     * Returns the products as a list. All arguments are strings, passed on in the declared order.
     */
    Observable<ArrayList<com.lorlelin.nopegame.sdk.model.UserInfo>> getIapProducts(String token,
                                                                                   String nonce,
                                                                                   String sessionKey,
                                                                                   String os,
                                                                                   String deviceId,
                                                                                   String appVersion,
                                                                                   String signature);
}
