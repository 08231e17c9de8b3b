package com.lorlelin.nopegame.sdk.service;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UserSearchService {
    /**
     * Returns one page as a list. The token comes first, then the page, then the filters, all as
     * strings.
     */
    Observable<ArrayList<com.lorlelin.nopegame.sdk.model.UserInfo>> searchUsers(String accessToken,
                                                                                   String nextPage,
                                                                                   String nickName,
                                                                                   String name,
                                                                                   String gender,
                                                                                   String country,
                                                                                   String city);
}
