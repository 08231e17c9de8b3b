/*
 * Shows the home layout, ignores the back button, and relays activity results to the login
 * fragment. The host cannot deliver those results to the fragment itself, so it finds the fragment
 * by its tag and forwards them.
 */
package com.lorlelin.nopegame.sdk.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNILoginFragment;

public class KNIHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup is by tag, so the login fragment must have been added with exactly this tag.
        // If nothing is found, or the fragment is another type, the result is dropped.
        Fragment startFragment = getSupportFragmentManager().findFragmentByTag("KNILoginFragment");
        if (startFragment instanceof KNILoginFragment) {
            ((KNILoginFragment) startFragment).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
