/*
 * Product list payload; Gson fills iapProducts from the IAPProducts array and leaves it null when
 * that key is absent.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResult extends BaseModel {

    @SerializedName("IAPProducts")
    @Expose
    private List<IapProduct> iapProducts = null;

    public List<IapProduct> getIapProducts() {
        return iapProducts;
    }
}
