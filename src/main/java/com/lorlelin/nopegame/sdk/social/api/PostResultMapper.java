/*
 * One shared mapper that takes a retrofit2 Response and emits its body as a StatusResult. Retrofit
 * leaves body() null for a non-2xx reply, and RxJava's map then ends the stream with a
 * NullPointerException.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.StatusResult;

import io.reactivex.functions.Function;

import retrofit2.Response;

final class PostResultMapper implements Function {
    private static final PostResultMapper instance = new PostResultMapper();

    private PostResultMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return (StatusResult) response.body();
    }
}
