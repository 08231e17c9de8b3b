/*
 * Connects the success screen's continue button to onContinue through a debounced listener,
 * keeping the view so unbind can detach it; this screen has no field bindings.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

/**
 * Wires the single continue button of the success screen.
 */
public class KNIRegistrationSuccessFragment_ViewBinding<T extends KNIRegistrationSuccessFragment> implements Unbinder {
    protected T target;

    private View btnRegContinue;

    @UiThread
    public KNIRegistrationSuccessFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks btn_reg_continue, and the string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btn_reg_continue, "method 'onContinue'");
        btnRegContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, because target is nulled at the end of the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnRegContinue.setOnClickListener(null);
        btnRegContinue = null;

        target = null;
    }
}
