package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.service.UserSearchService;
import com.lorlelin.nopegame.sdk.api.GetIapProductService;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * searchUsers reads GetIapProductService.getIapProduct and turns each returned item into a
 * UserInfo through ContactListMapper.
 */
public class ContactService implements UserSearchService {
    @Inject
    protected GetIapProductService remoteApi;

    @Inject
    public ContactService() {
    }

    @Override
    public Observable<ArrayList<UserInfo>> searchUsers(String account, String gameId, String deviceId,
                                                          String appVersion, String packageName,
                                                          String language, String sign) {
        // All seven arguments pass through unchanged and in the same order; sign is passed as
        // given.
        return remoteApi.getIapProduct(account, gameId, deviceId, appVersion, packageName, language, sign)
                .map(ContactListMapper.getInstance());
    }
}
