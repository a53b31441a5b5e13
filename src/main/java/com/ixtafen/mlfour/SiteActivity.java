/*
 * WebView screen whose page depends on the int extra position, with JavaScript enabled in both
 * cases. Position 1 turns on built-in zoom and loads one fixed URL. Any other value, including a
 * missing extra, which defaults to 0, loads a different fixed URL.
 */
package com.ixtafen.mlfour;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import defpackage.BaseActivity;

public class SiteActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site);

        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        int position = getIntent().getIntExtra("position", 0);
        if (position == 1) {
            webSettings.setBuiltInZoomControls(true);
            // A plain WebViewClient keeps link navigation inside this WebView. The else branch
            // does not set one.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("http://132.win.qureka.com");
        } else {
            webView.loadUrl("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
        }
    }
}
