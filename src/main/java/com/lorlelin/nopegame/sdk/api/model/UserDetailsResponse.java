/*
 * Holds the signed-in user's fields as Gson maps them from JSON keys such as UserId and Email.
 * Every getter returns its raw value, except getUserId, which turns a missing id into 0.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as the server returns it under data.user. The same JSON is kept in the
 * preferences under user_info. Token and TokenSecret hold a social account's id and email.
 */
public class UserDetailsResponse extends BaseModel {

    /**
     * SerializedName ties each field to its JSON key, so renaming a field does not change the key
     * that is read or written.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("FullName")
    @Expose
    private String name;

    @SerializedName("NickName")
    @Expose
    private String nickname;

    @SerializedName("FacebookId")
    @Expose
    private String facebookId;

    @SerializedName("LoginDate")
    @Expose
    private String loginDate;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Token")
    @Expose
    private String token;

    @SerializedName("TokenSecret")
    @Expose
    private String tokenSecret;

    /**
     * 0 when no id is known, as for an empty object.
     */
    public int getUserId() {
        // The null check has to come first, because unboxing a null userId would throw a
        // NullPointerException.
        return userId == null ? 0 : userId;
    }

    public Integer getId() {
        // Unlike getUserId, this can return null, so callers must check it before unboxing.
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }
}
