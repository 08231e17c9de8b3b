/*
 * An OkHttp interceptor that forwards the request unchanged and returns the chain's response as it
 * is; an IOException from the call propagates to the caller.
 */
package com.lorlelin.nopegame.sdk.social.api.service.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Last interceptor of the client: hands the response on as it came. Error codes are read later by
 * ErrorMapper.
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
