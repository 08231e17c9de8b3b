package com.lorlelin.nopegame.sdk.model;

import com.lorlelin.nopegame.sdk.api.model.IapProduct;

/**
 * Every field is boxed or a reference, so absent values stay null rather than 0 or false.
 */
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
     * Copies IapProduct fields by position, e.g. product id into id, app id into groupId, and the
     * three money values into latitude, longitude and altitude.
     */
    public static UserInfo fromResponse(IapProduct productResponse) {
        UserInfo user = new UserInfo();
        user.id = productResponse.getProductId();
        user.groupId = productResponse.getAppId();
        user.avatarUrl = productResponse.getPaymentMethod();
        user.name = productResponse.getProductTitle();
        user.firstName = productResponse.getProductName();
        user.lastName = productResponse.getProductDescription();
        user.address = productResponse.getUnitShortName();
        user.zipCode = productResponse.getUnitFullName();
        user.latitude = productResponse.getMoneyGame();
        user.longitude = productResponse.getMoneyVnd();
        user.altitude = productResponse.getMoneyUsd();
        user.bio = productResponse.getBundleId();
        user.gender = productResponse.getGender();
        user.city = productResponse.getCity();
        user.country = productResponse.getCountry();
        user.email = productResponse.getEmail();
        user.phone = productResponse.getPhone();
        user.nickname = productResponse.getNickname();
        user.language = productResponse.getLanguage();
        user.timezone = productResponse.getTimezone();
        user.website = productResponse.getWebsite();
        user.score = productResponse.getScore();
        user.verified = productResponse.getVerified();
        user.rank = productResponse.getRank();
        user.active = productResponse.getActive();
        user.premium = productResponse.getPremium();
        return user;
    }
}
