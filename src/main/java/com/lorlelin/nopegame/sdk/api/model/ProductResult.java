/*
 * Payment reply payload holding the single IapProduct read from the IAPProduct key, or null when
 * that key is absent.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResult extends BaseModel {

    @SerializedName("IAPProduct")
    @Expose
    private IapProduct iapProduct = null;

    public IapProduct getIapProduct() {
        return iapProduct;
    }
}
