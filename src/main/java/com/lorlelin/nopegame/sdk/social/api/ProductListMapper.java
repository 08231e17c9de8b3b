/*
 * Converts the Retrofit response of the product list call into a list of UserInfo. apply unwraps
 * the body, then its data, then the IapProduct list, and calls UserInfo.fromResponse on each
 * entry. IapProductService applies the shared instance through map, making it the only step
 * between the remote call and the caller's Observable.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.IapProduct;
import com.lorlelin.nopegame.sdk.api.model.ProductListResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Builds one UserInfo per IapProduct, keeping the order the server sent. An empty product list
 * gives an empty list.
 */
final class ProductListMapper implements Function {
    private static final ProductListMapper instance = new ProductListMapper();

    private ProductListMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The list is created before unwrapping, so any failure below discards it and nothing
        // partial reaches the stream.
        List<UserInfo> listUserInfo = new ArrayList<>();
        // A null body, null data or null product list throws NullPointerException here, which ends
        // the stream with an error.
        ApiResponse<ProductListResult> response = ((Response<ApiResponse<ProductListResult>>) o).body();
        ProductListResult result = response.getData();

        for (IapProduct item : result.getIapProducts()) {
            // If fromResponse throws for one item, the whole mapping fails, and no partial list is
            // emitted.
            listUserInfo.add(UserInfo.fromResponse(item));
        }
        // The list is built as an ArrayList, which the declared ArrayList type of getIapProducts
        // relies on through an unchecked cast.
        return listUserInfo;
    }
}
