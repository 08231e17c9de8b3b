package com.lorlelin.nopegame.sdk.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;

import java.util.List;

public class KNIProductListActivity extends BaseActivity {

    @BindView(R.id.tv_payment_username)
    TextView tvPaymentUsername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        // This file name must match the one the stored user info was written to.
        SharedPreferences preferences = this.getSharedPreferences("KNI_SDK_PREFS", Context.MODE_PRIVATE);
        BaseModel detailsResponse;
        // Restore the stored user info; fall back to an empty model if it can't be parsed
        try {
            // An absent key yields an empty string, which is what fromJson receives before
            // falling back to the empty model.
            detailsResponse = KeyboardUtils.fromJson(preferences.getString(getString(R.string.user_info), ""), new UserDetailsResponse());
        } catch (Exception e) {
            detailsResponse = new UserDetailsResponse();
        }
        // The username is shown only when parsing produced a model. The cast assumes that model is
        // a UserDetailsResponse.
        if (detailsResponse != null) {
            tvPaymentUsername.setText(((UserDetailsResponse) detailsResponse).getUserName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, so each one must ignore request codes it did
        // not issue.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back is swallowed, so onClose is the only way the user can leave this screen.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_close)
    void onClose() {
        finish();
    }
}
