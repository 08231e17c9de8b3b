/*
 * Holds a product record under user-style field names. fromResponse copies each IapProduct value
 * into a UserInfo field whose name does not describe its source, so anyone reading a UserInfo
 * built this way must go by this pairing rather than by the field names.
 */
package com.lorlelin.nopegame.sdk.model;

import com.lorlelin.nopegame.sdk.api.model.IapProduct;

public class UserInfo {
    public Integer id;
    public Integer groupId;
    public String name;
    public String firstName;
    public String lastName;
    public String gender;
    public String city;
    public String country;
    public Double latitude;
    public Double longitude;
    public Double altitude;
    public String phone;
    public String email;
    public String avatarUrl;
    public String bio;
    public String nickname;
    public String language;
    public String timezone;
    public String address;
    public String zipCode;
    public String website;
    public Integer score;
    public Boolean verified;
    public Integer rank;
    public Boolean active;
    public Boolean premium;

    /**
     * Copies IapProduct fields with the same pairing as info.remote.UserInfoMapper, e.g. the
     * description (price label) into gender, the image into phone and the Google Play product id
     * into avatarUrl.
     */
    public static UserInfo fromResponse(IapProduct productResponse) {
        UserInfo user = new UserInfo();
        // productId, appId and paymentMethod fill id, groupId and name; a null productResponse
        // throws NullPointerException here.
        user.id = productResponse.getProductId();
        user.groupId = productResponse.getAppId();
        user.name = productResponse.getPaymentMethod();
        user.firstName = productResponse.getProductName();
        user.lastName = productResponse.getProductTitle();
        user.gender = productResponse.getProductDescription();
        user.country = productResponse.getUnitShortName();
        user.city = productResponse.getUnitFullName();
        // getMoneyGame, getMoneyVnd and getMoneyUsd go to latitude, longitude and altitude, in
        // that order.
        user.latitude = productResponse.getMoneyGame();
        user.longitude = productResponse.getMoneyVnd();
        user.altitude = productResponse.getMoneyUsd();
        user.phone = productResponse.getImage();
        user.email = productResponse.getProductIdAppStore();
        user.avatarUrl = productResponse.getProductIdGooglePlay();
        // Bundle id goes to bio and package name to nickname. Create date and IP go to language
        // and timezone, and the update by, date and IP values go to address, zipCode and website.
        user.bio = productResponse.getBundleId();
        user.nickname = productResponse.getPackageName();
        user.language = productResponse.getCreateDate();
        user.timezone = productResponse.getCreateIp();
        user.address = productResponse.getUpdateBy();
        user.zipCode = productResponse.getUpdateDate();
        user.website = productResponse.getUpdateIp();
        // Sort order becomes score. Template goes to verified, status to rank, deleted to active
        // and actived to premium, so active carries getIsDeleted.
        user.score = productResponse.getSortOrder();
        user.verified = productResponse.getIsTemplate();
        user.rank = productResponse.getStatus();
        user.active = productResponse.getIsDeleted();
        user.premium = productResponse.getIsActived();
        return user;
    }
}
