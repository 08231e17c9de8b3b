/*
 * Connects the reset step-3 fragment to its layout: the constructor binds the message TextView
 * onto the target and sends debounced clicks on the done button to onDoneClick. unbind clears the
 * field, detaches the listener and drops the target, and may run only once; a repeat throws
 * IllegalStateException because target is null by then.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

/**
 * Binds the message view of reset step 3 and wires its button back to the login form.
 */
public class KNIResetPwdEmailStep3Fragment_ViewBinding<T extends KNIResetPwdEmailStep3Fragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the click listener; without it the button would keep calling into
     * the fragment after unbinding.
     */
    private View btnResetDone;

    @UiThread
    public KNIResetPwdEmailStep3Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvResetMessage = Utils.findRequiredViewAsType(source, R.id.tv_reset_message, "field 'tvResetMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset_done, "method 'onDoneClick'");
        btnResetDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvResetMessage = null;

        btnResetDone.setOnClickListener(null);
        btnResetDone = null;

        this.target = null;
    }
}
