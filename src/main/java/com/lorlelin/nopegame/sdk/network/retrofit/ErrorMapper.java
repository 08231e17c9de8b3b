/*
 * Turns Retrofit responses whose body reports a failure code into error streams.
 * RxErrorCallAdapterFactory applies it inside flatMap, so every item yields an Observable, either
 * an error or the item itself.
 */
package com.lorlelin.nopegame.sdk.network.retrofit;

import android.content.Context;

import com.lorlelin.nopegame.sdk.common.KNIApplication;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.StatusResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.Response;

final class ErrorMapper implements Function {
    private final Call call;

    private ErrorMapper(Call call) {
        this.call = call;
    }

    public static Function create(Call call) {
        return new ErrorMapper(call);
    }

    @Override
    public Object apply(Object object) {
        // Only Response wrappers are inspected; anything else passes through unchanged, including
        // a wrapper whose body is null, for example from NullOnEmptyConverterFactory.
        if (object instanceof Response) {
            Object data = ((Response) object).body();
            KNIApplication.appContext.getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE).edit();
            if (data instanceof ApiResponse) {
                // ApiResponse codes 0 and 134 pass. Any other, such as code 5 with message "x",
                // becomes an ApiException with status 5, message "x" and the request URL.
                if (((ApiResponse) data).getCode() != 0 && ((ApiResponse) data).getCode() != 134) {
                    return Observable.error(new ApiException(call.request().url().toString(), ((ApiResponse) data).getMessage(), ((ApiResponse) data).getCode()));
                }
            } else if (data instanceof StatusResponse) {
                if (((StatusResponse) data).getCode() != 0) {
                    return Observable.error(new ApiException(call.request().url().toString(), ((StatusResponse) data).getMessage(), ((StatusResponse) data).getCode()));
                }
            }
        }
        return Observable.just(object);
    }
}
