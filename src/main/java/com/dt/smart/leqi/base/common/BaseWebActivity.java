/*
 * Shows a web page in a WebView inside the shared activity layout, under a title bar with a
 * divider and a gradual status bar. Subclasses supply the address through url(). processLogic
 * configures the WebView and loads that address, relying on mWebView already found by initView.
 * The back key steps back through page history before any default handling. onDestroy wipes the
 * cache and history before base teardown.
 */
package com.dt.smart.leqi.base.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;

public abstract class BaseWebActivity extends BaseActivity<BaseView> {
    protected WebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    /**
     * Read in setWebSettings and passed straight to loadUrl after the settings are applied.
     */
    protected abstract String url();

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_view);

        mTitleBar.setDividerViewVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setWebSettings();
    }

    private void setWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setDisplayZoomControls(true);//显示原生的缩放控件

        // The cache is bypassed, so each load fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.loadUrl(url());
    }

    @Override
    protected void onDestroy() {
        clearWebViewCache();
        super.onDestroy();
    }

    public void clearWebViewCache() {
        // The true argument also removes cached files on disk, not only the in-memory cache.
        mWebView.clearCache(true);
        mWebView.clearHistory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; with none left, the base class
        // handles the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }
}
