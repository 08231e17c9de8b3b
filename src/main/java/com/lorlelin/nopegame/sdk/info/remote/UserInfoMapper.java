/*
 * Converts a ProductResult into a UserInfo so it can serve as the map step of an RxJava chain. It
 * copies each value of the nested IapProduct into one UserInfo field. The pairing follows position
 * in the code, not matching names; for example, the payment method goes into name and the three
 * money values into latitude, longitude and altitude. One shared instance is handed out.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import com.lorlelin.nopegame.sdk.api.model.IapProduct;
import com.lorlelin.nopegame.sdk.api.model.ProductResult;
import com.lorlelin.nopegame.sdk.model.UserInfo;

import io.reactivex.functions.Function;

final class UserInfoMapper implements Function {
  /**
   * The mapper keeps no state, so this single instance can be shared by every caller and thread.
   */
  private static final UserInfoMapper INSTANCE = new UserInfoMapper();

  private UserInfoMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  public Object apply(Object input) {
    // Null input yields null; any non-null input that is not a ProductResult throws
    // ClassCastException at the cast.
    return input == null ? null : toUserInfo((ProductResult) input);
  }

  private static UserInfo toUserInfo(ProductResult productResult) {
    UserInfo userInfo = new UserInfo();
    // If getIapProduct returns null, the first getter call on the next line throws
    // NullPointerException.
    IapProduct iapProduct = productResult.getIapProduct();
    userInfo.id = iapProduct.getProductId();
    userInfo.groupId = iapProduct.getAppId();
    userInfo.name = iapProduct.getPaymentMethod();
    userInfo.firstName = iapProduct.getProductName();
    userInfo.lastName = iapProduct.getProductTitle();
    userInfo.gender = iapProduct.getProductDescription();
    userInfo.country = iapProduct.getUnitShortName();
    userInfo.city = iapProduct.getUnitFullName();
    userInfo.latitude = iapProduct.getMoneyGame();
    userInfo.longitude = iapProduct.getMoneyVnd();
    userInfo.altitude = iapProduct.getMoneyUsd();
    userInfo.phone = iapProduct.getImage();
    userInfo.email = iapProduct.getProductIdAppStore();
    userInfo.avatarUrl = iapProduct.getProductIdGooglePlay();
    userInfo.bio = iapProduct.getBundleId();
    userInfo.nickname = iapProduct.getPackageName();
    userInfo.language = iapProduct.getCreateDate();
    userInfo.timezone = iapProduct.getCreateIp();
    userInfo.address = iapProduct.getUpdateBy();
    userInfo.zipCode = iapProduct.getUpdateDate();
    userInfo.website = iapProduct.getUpdateIp();
    userInfo.score = iapProduct.getSortOrder();
    userInfo.verified = iapProduct.getIsTemplate();
    userInfo.rank = iapProduct.getStatus();
    userInfo.active = iapProduct.getIsDeleted();
    userInfo.premium = iapProduct.getIsActived();
    return userInfo;
  }
}
