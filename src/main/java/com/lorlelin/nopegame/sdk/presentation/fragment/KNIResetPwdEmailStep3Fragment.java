/*
 * Final screen of the e-mail password reset. onCreateView inflates the layout, then reads the
 * presenter's reset message, parses it as HTML and puts it in the message view. Both presenter and
 * tvResetMessage must therefore already be set when it runs; presenter comes from the app
 * component through injectDependencies. The done button pops the back stack to the login form's
 * entry.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.ResetPwdView;

/**
 * Reset by e-mail, step 3: shows the presenter's message naming the e-mail the request went to,
 * then leads back to the login form.
 */
public class KNIResetPwdEmailStep3Fragment extends BaseFragment<ForgotPasswordPresenter> implements ResetPwdView {
    @BindView(R.id.tv_reset_message)
    TextView tvResetMessage;

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view built by the superclass is not returned; the screen uses the one from
        // inflateContent.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflateContent(R.layout.fragment_reset_pwd_email_step3);
        // The flags overload of fromHtml exists only from Nougat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Tags in the message become styled text rather than showing literally.
            tvResetMessage.setText(Html.fromHtml(presenter.getResetMessage(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvResetMessage.setText(Html.fromHtml(presenter.getResetMessage()));
        }
        return root;
    }

    @Override
    public void showResetEmailStep3() {
        // Already on step 3.
    }

    @OnClick(R.id.btn_reset_done)
    void onDoneClick() {
        // The login form's back-stack entry is named after its class.
        popFragment(KNILoginFragment.class.getSimpleName());
    }
}
