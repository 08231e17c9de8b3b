/*
 * Gson model for one in-app product entry as the server sends it, with PascalCase JSON keys mapped
 * onto camelCase fields. It appears both in ProductListResult's list and as ProductResult's single
 * product. Every field is a boxed type or a String, so a key absent from the JSON leaves null. The
 * getters return the stored values with no defaults or conversion.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IapProduct extends BaseModel {

    /**
     * Numeric server-side ID; the store-specific product IDs further down are separate strings.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId;

    @SerializedName("AppId")
    @Expose
    private Integer appId;

    @SerializedName("PaymentMethod")
    @Expose
    private String paymentMethod;

    @SerializedName("ProductName")
    @Expose
    private String productName;

    @SerializedName("ProductTitle")
    @Expose
    private String productTitle;

    @SerializedName("ProductDescription")
    @Expose
    private String productDescription;

    @SerializedName("UnitShortName")
    @Expose
    private String unitShortName;

    @SerializedName("UnitFullName")
    @Expose
    private String unitFullName;

    /**
     * Price is held in three units as Double, each set by the server on its own, so none is
     * derived from another here.
     */
    @SerializedName("MoneyGame")
    @Expose
    private Double moneyGame;

    @SerializedName("MoneyVND")
    @Expose
    private Double moneyVnd;

    @SerializedName("MoneyUSD")
    @Expose
    private Double moneyUsd;

    @SerializedName("Image")
    @Expose
    private String image;

    /**
     * Per-store product identifiers kept as text, one for the App Store and one for Google Play.
     */
    @SerializedName("ProductIdAppStore")
    @Expose
    private String productIdAppStore;

    @SerializedName("ProductIdGooglePlay")
    @Expose
    private String productIdGooglePlay;

    @SerializedName("BundleId")
    @Expose
    private String bundleId;

    @SerializedName("PackageName")
    @Expose
    private String packageName;

    /**
     * Dates are kept as the raw JSON strings; this class does no parsing or time zone handling.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;

    @SerializedName("CreateIP")
    @Expose
    private String createIp;

    @SerializedName("UpdateBy")
    @Expose
    private String updateBy;

    @SerializedName("UpdateDate")
    @Expose
    private String updateDate;

    @SerializedName("UpdateIP")
    @Expose
    private String updateIp;

    /**
     * Sort order as sent; this class does no sorting itself.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;

    /**
     * These flags are Boolean objects, so unboxing one that the JSON left out, for example in an
     * if condition, throws NullPointerException.
     */
    @SerializedName("IsTemplate")
    @Expose
    private Boolean isTemplate;

    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("IsActived")
    @Expose
    private Boolean isActived;

    public Integer getProductId() {
        return productId;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getUnitShortName() {
        return unitShortName;
    }

    public String getUnitFullName() {
        return unitFullName;
    }

    public Double getMoneyGame() {
        return moneyGame;
    }

    public Double getMoneyVnd() {
        return moneyVnd;
    }

    public Double getMoneyUsd() {
        return moneyUsd;
    }

    public String getImage() {
        return image;
    }

    public String getProductIdAppStore() {
        return productIdAppStore;
    }

    public String getProductIdGooglePlay() {
        return productIdGooglePlay;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateIp() {
        return createIp;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateIp() {
        return updateIp;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * Getter names keep the is prefix of the fields, giving getIsTemplate rather than a bean-style
     * isTemplate.
     */
    public Boolean getIsTemplate() {
        return isTemplate;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsActived() {
        return isActived;
    }
}
