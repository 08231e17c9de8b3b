/*
 * Implements IapProductApi by calling the injected GetIapProductService and mapping its response.
 * remoteApi must be set, as IapProductServiceMembersInjector does, before getIapProducts runs;
 * otherwise the call throws a NullPointerException.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.service.IapProductApi;
import com.lorlelin.nopegame.sdk.api.GetIapProductService;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * getIapProducts reads GetIapProductService.getIapProduct and turns each returned item into a
 * UserInfo through ProductListMapper.
 */
public class IapProductService implements IapProductApi {
    @Inject
    protected GetIapProductService remoteApi;

    @Inject
    public IapProductService() {
    }

    @Override
    public Observable<ArrayList<UserInfo>> getIapProducts(String gameCode, String gameVersion, String serverCode,
                                                          String os, String deviceId,
                                                          String timestamp, String token) {
        // All seven arguments pass through unchanged and in the same order; token is passed as
        // given.
        return remoteApi.getIapProduct(gameCode, gameVersion, serverCode, os, deviceId, timestamp, token)
                .map(ProductListMapper.getInstance());
    }
}
