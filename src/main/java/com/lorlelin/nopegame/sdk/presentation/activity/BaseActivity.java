/*
 * Base activity for the SDK screens; it only forwards the persistable-state onCreate overload to
 * AppCompatActivity unchanged.
 */
package com.lorlelin.nopegame.sdk.presentation.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
