/*
 * Gson model of a user profile with public fields mapped from snake_case keys. It does not extend
 * BaseModel, so it cannot be an ApiResponse data type.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("facebook_id")
    public String facebookId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("image")
    public String image;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("confirm_update")
    public Integer confirmUpdate;
}
