package com.selriro.stepapp.ui.webViews;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SelriRo.SelriRo.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialog.BottomSheetFactory;
import dagger.android.support.DaggerAppCompatActivity;
import unnamed.WebViewDismissListener;

/**
 * Shows the "url" extra in a WebView. With the "text" extra true, "url" holds HTML text, which is
 * shown as it is instead of being loaded. Back asks for confirmation before the screen closes.
 */
public class WebViewScreen extends DaggerAppCompatActivity {
    public BottomSheetDialog confirmationBottomSheetDialog;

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

    @Override
    public void onBackPressed() {
        confirmationBottomSheetDialog = BottomSheetFactory.createBottomSheet(this, R.layout.bottom_sheet, false);
        // Yes closes the sheet and the screen, no only the sheet.
        confirmationBottomSheetDialog.findViewById(R.id.textView_yes).setOnClickListener(new WebViewDismissListener(0, this));
        confirmationBottomSheetDialog.findViewById(R.id.textView_no).setOnClickListener(new WebViewDismissListener(1, this));
        confirmationBottomSheetDialog.show();
    }
}
