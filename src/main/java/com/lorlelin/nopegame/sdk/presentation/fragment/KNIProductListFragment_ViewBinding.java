/*
 * Binds only the RecyclerView into the product list fragment and clears it on unbind. unbind
 * throws if the binding has already been cleared.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNIProductListFragment_ViewBinding<T extends KNIProductListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public KNIProductListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Written straight into the fragment's field; throws if the id is missing or the view is
        // not a RecyclerView.
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvProductList = null;

        this.target = null;
    }
}
