/*
 * Connects reset step 1. It looks up the user name EditText and the next and back buttons in
 * source, then attaches debounced listeners that call onNextClick and onBackClick. The button
 * views are kept so unbind can detach them and clear the field.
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
 * Binds the user name field of reset step 1 and wires its next and back buttons.
 */
public class KNIResetPwdEmailStep1Fragment_ViewBinding<T extends KNIResetPwdEmailStep1Fragment> implements Unbinder {
    protected T target;

    private View btnResetNext;

    private View btnBack;

    @UiThread
    public KNIResetPwdEmailStep1Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id or the view is not an EditText.
        target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_reset_user_name, "field 'edUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reset_next, "method 'onNextClick'");
        btnResetNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        // Other screens also use the btn_back id, but this lookup searches only this binding's own
        // source view.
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

        btnResetNext.setOnClickListener(null);
        btnResetNext = null;
        btnBack.setOnClickListener(null);
        btnBack = null;

        this.target = null;
    }
}
