package com.selriro.stepapp.ui.webViews;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Shows the "url" extra in a WebView. With the "text" extra true, "url" holds HTML text, which is
 * shown as it is instead of being loaded.
 */
public class WebViewScreen extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links open inside this screen, not in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            return;
        }
        if (getIntent().getBooleanExtra("text", false)) {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
