/*
 * ButterKnife binding for a product row holder. The constructor fills the row's name, image and
 * price fields from the item view. unbind nulls them, so the holder stops referencing the views,
 * and it may run only once.
 */
package com.lorlelin.nopegame.sdk.presentation.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNIProductListViewHolder$Product_ViewBinding<T extends KNIProductListViewHolder.Product> implements Unbinder {
    protected T target;


    @UiThread
    public KNIProductListViewHolder$Product_ViewBinding(T target, View source) {
        this.target = target;
        // Each required lookup throws if the row layout lacks the id or the view has a different
        // type, so a layout mismatch fails when the holder is created.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind is rejected because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvProductName = null;
        target.imgProduct = null;
        target.tvProductPrice = null;

        this.target = null;
    }
}
