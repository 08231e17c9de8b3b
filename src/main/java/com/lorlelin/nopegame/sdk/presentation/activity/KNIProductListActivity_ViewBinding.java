/*
 * ButterKnife binding for the product list screen. The constructor sets the username TextView
 * field and wires the close button to the activity's onClose. unbind reverses both and may run
 * only once.
 */
package com.lorlelin.nopegame.sdk.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNIProductListActivity_ViewBinding<T extends KNIProductListActivity> implements Unbinder {
    protected T target;

    private View closeButton;

    @UiThread
    public KNIProductListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a TextView, so a renamed id
        // fails at bind time.
        target.tvPaymentUsername = Utils.findRequiredViewAsType(source, R.id.tv_payment_username, "field 'tvPaymentUsername'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
        // Kept in a field so unbind can later detach the click listener from this button.
        closeButton = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPaymentUsername = null;

        // Detaching the listener drops the anonymous class's reference to target, so the view no
        // longer keeps the activity reachable.
        closeButton.setOnClickListener(null);
        closeButton = null;

        this.target = null;
    }
}
