package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;
import com.lorlelin.nopegame.sdk.presentation.view.PresenterView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.Charset;

/**
 * Base presenter for views that need the app signature produced by the native library "kni".
 */
public class KNIApplicationBasePresenter<View extends PresenterView> extends
        BasePresenter<View> {

    static {
        // Runs once when the class is initialized. getAppSignature fails with UnsatisfiedLinkError
        // unless this library is loaded.
        System.loadLibrary("kni");
    }

    public native byte[] getAppSignature(Context context);

    // Reads the signature from the native library off the main thread and hands it back on the main thread.
    public void requestAppSignature(final ResultCallback callback){
        // The empty string is ignored. It only starts the chain so that the native call runs on
        // the io scheduler.
        Observable.just("")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // The bytes are decoded as UTF-8. view is read here on the io thread, at
                        // run time rather than at request time.
                        return new String(getAppSignature(view.getHostActivity()), Charset.forName("UTF-8"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread. If the native call throws, callback is never
                        // invoked; the error below ends the flow instead.
                        callback.onResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // A view detached meanwhile has nothing left to show it on.
                        if (view != null) {
                            endWithError(t);
                        }
                    }
                });
    }

    /**
     * Ends a flow that failed before its request was sent: hides loading and shows the error.
     */
    final void endWithError(Throwable t) {
        view.hideProgress();
        view.showError(t.getMessage());
    }
}
