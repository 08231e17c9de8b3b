/*
 * Payload for login, register and logout replies; Gson reads its user key into a
 * UserDetailsResponse, which is null if the key is absent.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResult extends BaseModel {

    @SerializedName("user")
    @Expose
    private UserDetailsResponse user;

    public UserDetailsResponse getUser() {
        return user;
    }
}
