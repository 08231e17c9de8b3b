/*
 * Connects KNIRegistrationFragment's views. The constructor looks up each required view by id in
 * source, assigns the three EditText fields, and attaches debounced click listeners that call
 * onSubmit and onBackClick; unbind reverses this. The button views are kept so their listeners can
 * be removed, and unbind may run only once.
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
 * Binds the three fields of the sign-up form and wires its submit and back buttons.
 */
public class KNIRegistrationFragment_ViewBinding<T extends KNIRegistrationFragment> implements Unbinder {
    protected T target;

    private View btnRegSubmit;

    private View btnBack;

    @UiThread
    public KNIRegistrationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or has another type, and the
        // description string names the field in that error.
        target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_reg_user_name, "field 'edUserName'", EditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_reg_pwd, "field 'edPassword'", EditText.class);
        target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_reg_confirm_pwd, "field 'edConfirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reg_submit, "method 'onSubmit'");
        btnRegSubmit = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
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
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edUserName = null;
        target.edPassword = null;
        target.edConfirmPassword = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        btnRegSubmit.setOnClickListener(null);
        btnRegSubmit = null;
        btnBack.setOnClickListener(null);
        btnBack = null;

        this.target = null;
    }
}
