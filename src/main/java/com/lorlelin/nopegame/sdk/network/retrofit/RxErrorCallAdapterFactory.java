/*
 * Retrofit call adapter factory that wraps the standard RxJava 2 adapter and appends ErrorMapper
 * to each adapted Observable. Failure codes in a body therefore arrive as onError with an
 * ApiException rather than as ordinary items.
 */
package com.lorlelin.nopegame.sdk.network.retrofit;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rxAdapterFactory;

    private RxErrorCallAdapterFactory() {
        this.rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorCallAdapterFactory();
    }

    @Override
    public CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Delegating keeps the RxJava 2 factory's handling of the return type; a new wrapper is
        // made for each adapter request.
        return new ErrorCallAdapter(retrofit, rxAdapterFactory.get(type, annotations, retrofit));
    }

    static class ErrorCallAdapter implements CallAdapter {
        private final Retrofit retrofit;
        private final CallAdapter delegate;

        public ErrorCallAdapter(Retrofit retrofit, CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Object adapt(Call call) {
            /** Mapping exception */
            Object object = delegate.adapt(call);
            // Only Observable return types are supported; a Single, Flowable or other adapted type
            // throws RuntimeException when the call is adapted.
            if (object instanceof Observable) {
                return ((Observable) object).flatMap(ErrorMapper.create(call));
            }
            throw new RuntimeException("Observable Type not supported");
        }

        @Override
        public Type responseType() {
            // Reports the delegate's response type, so Retrofit converts bodies exactly as the
            // unwrapped adapter would.
            return delegate.responseType();
        }
    }
}
