/*
 * Retrofit converter factory that maps a response body of length zero to null and hands every
 * other body to the next converter registered for the same type.
 */
package com.lorlelin.nopegame.sdk.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public @Nullable
    Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter() {
            public Object convertBody(ResponseBody body) throws IOException {
                // Only an exact length of 0 counts as empty; an unknown length of -1 still goes to
                // the delegate.
                return body.contentLength() == 0 ? null : delegate.convert(body);
            }

            @Override
            public Object convert(Object value) throws IOException {
                return convertBody((ResponseBody) value);
            }
        };
    }
}
