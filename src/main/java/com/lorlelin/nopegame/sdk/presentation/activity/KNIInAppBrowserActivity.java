/*
 * Screen that shows a fixed web page in a WebView, which ButterKnife binds from the layout.
 */
package com.lorlelin.nopegame.sdk.presentation.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlelin.nopegame.sdk.R;

public class KNIInAppBrowserActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_browser);
        // Binding must come after setContentView so the WebView exists; otherwise webview stays
        // null and the next line throws.
        ButterKnife.bind(this);
        webview.loadUrl("https://sdk-portal.example/doimatkhau");
    }
}
