/*
 * Applies one fixed configuration to a WebView: JavaScript, DOM storage and database storage on,
 * pages fitted to the screen with pinch zoom but no on-screen controls, and file access limited to
 * plain file loads. It changes nothing when the view or context is null, and it stops after
 * installing the chrome client if getSettings returns null.
 */
package com.quavario.clash.web;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebUtils {

    public static void setFullFunctionForWebView(Context context, WebView webView, boolean isEnableJsDebug) {
        if (webView == null || context == null) {
            return;
        }
        // The application context is used only to locate the private database directory.
        Context ctx = context.getApplicationContext();
        // Content debugging is a static WebView switch, so it affects every WebView in the
        // process; the version check guards the API 19 method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置WebView调试模式
            WebView.setWebContentsDebuggingEnabled(isEnableJsDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js弹出窗口
        webSettings.setDomStorageEnabled(true);// 启用或禁用DOM缓存
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);

        //设置数据库路径
        webSettings.setDatabaseEnabled(true);
        // getDir creates the directory, named with the app_ prefix, under the app's private data
        // area if it does not exist.
        String dir = ctx.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);

        webSettings.setGeolocationEnabled(true);
        // Fixed at 100 percent so text is drawn at the page's own size.
        webSettings.setTextZoom(100);
        // With both off, scripts in file: pages can't read other files or cross-origin content,
        // even though setAllowFileAccess lets file: URLs load.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the WebView decides per resource type which insecure HTTP
            // subresources an HTTPS page may load, rather than blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
