/*
 * Binds the login form's two text fields into the fragment and wires nine clickable views to its
 * handlers. The constructor writes edPassword and edUserName straight into the target, which is
 * why those fields cannot be private there. Each clickable view is then looked up, kept in a field
 * and given a debouncing listener that calls one handler. unbind reverses all of this: it nulls
 * the target's fields, removes each listener and drops each kept view. It throws if called after
 * clearing.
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

public class KNILoginFragment_ViewBinding<T extends KNILoginFragment> implements Unbinder {
    /**
     * Null only after unbind; the check in unbind relies on that.
     */
    protected T target;

    private View btnSignIn;

    private View btnFacebookSignIn;

    private View btnGoogleSignIn;

    private View btnSignUp;

    private View btnResetPwd;

    private View btnShowPwd;

    private View llInputAccount;

    private View llInputPwd;

    private View btnChangePass;

    @UiThread
    public KNILoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Checks that the id exists and that the view is an EditText, throwing with a message that
        // names the field otherwise.
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPassword'", EditText.class);
        target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'edUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignIn'");
        btnSignIn = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been handed off, so a quick double tap runs onSignIn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_facebook_sign_in, "method 'onFacebookSignIn'");
        btnFacebookSignIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFacebookSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_google_sign_in, "method 'onGoogleSignIn'");
        btnGoogleSignIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onShowSignUp'");
        btnSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "method 'onShowResetPassword'");
        btnResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowResetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_show_pwd, "method 'onShowPwdClick'");
        btnShowPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPwdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_input_account, "method 'onFocusAccount'");
        llInputAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFocusAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_input_pwd, "method 'onFocusPwd'");
        llInputPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFocusPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_pass, "method 'onChangePass'");
        btnChangePass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePass();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the null check and the field clearing use one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fragment's field references are dropped so the fragment does not keep the old view
        // hierarchy alive.
        target.edPassword = null;
        target.edUserName = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the fragment.
        btnSignIn.setOnClickListener(null);
        btnSignIn = null;
        btnFacebookSignIn.setOnClickListener(null);
        btnFacebookSignIn = null;
        btnGoogleSignIn.setOnClickListener(null);
        btnGoogleSignIn = null;
        btnSignUp.setOnClickListener(null);
        btnSignUp = null;
        btnResetPwd.setOnClickListener(null);
        btnResetPwd = null;
        btnShowPwd.setOnClickListener(null);
        btnShowPwd = null;
        llInputAccount.setOnClickListener(null);
        llInputAccount = null;
        llInputPwd.setOnClickListener(null);
        llInputPwd = null;
        btnChangePass.setOnClickListener(null);
        btnChangePass = null;

        // Cleared last; any later unbind then fails the check above.
        this.target = null;
    }
}
