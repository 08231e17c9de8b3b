/*
 * ButterKnife binding for the in-app browser. The constructor fills the activity's webview field
 * from the inflated view, and unbind clears it so the activity no longer holds the view.
 */
package com.lorlelin.nopegame.sdk.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNIInAppBrowserActivity_ViewBinding<T extends KNIInAppBrowserActivity> implements Unbinder {
    protected T target;

    @UiThread
    public KNIInAppBrowserActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The required lookup fails with an exception naming the field if the layout lacks this id
        // or the view is not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webview = null;

        this.target = null;
    }
}
