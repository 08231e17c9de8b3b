/*
 * Connects the confirm screen's two buttons to the fragment's click handlers and detaches them
 * again. The constructor looks up each required view and installs a debouncing listener that calls
 * the target. unbind removes both listeners and drops every reference. A second unbind throws,
 * because target is already null.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNILoginConfirmFragment_ViewBinding<T extends KNILoginConfirmFragment> implements Unbinder {
    protected T target;

    private View btnChangeAccount;

    private View btnChangeOke;

    @UiThread
    public KNILoginConfirmFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description names the handler in the
        // error message.
        view = Utils.findRequiredView(source, R.id.btn_change_account, "method 'onChangeAccount'");
        btnChangeAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_oke, "method 'onContinue'");
        btnChangeOke = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each listener captures target, so it is removed as well as the view reference to keep
        // the views from holding the fragment.
        btnChangeAccount.setOnClickListener(null);
        btnChangeAccount = null;
        btnChangeOke.setOnClickListener(null);
        btnChangeOke = null;

        target = null;
    }
}
