/*
 * Shows one URL in a CommonWebView inside a fragment page. setUrl has to be called before initData
 * runs, because that is the only place the URL is read; a null or empty URL leaves the view blank.
 * Resume, pause and back are passed on only while the web view exists, and onDestroy destroys it
 * and drops the reference.
 */
package com.velratix.jalrevik;

import android.text.TextUtils;

import com.velratix.jalrevik.base.BaseFragment;
import com.velratix.jalrevik.web.view.CommonWebView;
import com.velratix.kwy.web.R;

/**
 * A page showing one web URL in a CommonWebView (sign_fuli_fragment); the page's life cycle is
 * handed to the web view.
 */
public class CommonWebFragment extends BaseFragment {

    protected CommonWebView mWebView;
    private String mUrl;

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fuli_fragment;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.sign_fuli_webview);
        // The web view's interface must be set up here, before initData loads the page.
        mWebView.initWebViewInterface();
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadWebUrl(mUrl, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) mWebView.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // False when the web view is gone, otherwise whatever its onBackPress reports, so the host
        // handles back itself on false.
        return mWebView != null && mWebView.onBackPress();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            // Cleared after destroy so the null checks in later life-cycle calls skip the dead
            // view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
