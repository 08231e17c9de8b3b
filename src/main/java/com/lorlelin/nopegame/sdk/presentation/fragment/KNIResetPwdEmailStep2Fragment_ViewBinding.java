/*
 * Connects the reset step-2 fragment to its inflated layout. The constructor looks up the e-mail
 * field and two buttons inside source, writes the field onto the target, and routes each button's
 * clicks to onSendClick or onBackClick. It uses a debouncing listener, which drops a click that
 * comes too soon after another. unbind undoes all of this once; a second call finds target null
 * and throws IllegalStateException.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

/**
 * Binds the e-mail field of reset step 2 and wires its send and back buttons.
 */
public class KNIResetPwdEmailStep2Fragment_ViewBinding<T extends KNIResetPwdEmailStep2Fragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach this button's listener, since the target has no field for it.
     */
    private View btnResetSend;

    private View btnBack;

    @UiThread
    public KNIResetPwdEmailStep2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the layout lacks the id, and the typed lookup also fails
        // if the view is not an EditText, so the layout must contain all three views.
        target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_reset_email, "field 'edEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reset_send, "method 'onSendClick'");
        btnResetSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
        btnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edEmail = null;

        btnResetSend.setOnClickListener(null);
        btnResetSend = null;
        btnBack.setOnClickListener(null);
        btnBack = null;

        this.target = null;
    }
}
