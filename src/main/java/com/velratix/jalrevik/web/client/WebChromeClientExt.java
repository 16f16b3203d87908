/*
 * Forwards the page's file-picking requests to a callback the host supplies. Without a callback,
 * onShowFileChooser returns false and the WebView handles the request itself; with one, the
 * callback takes over filePathCallback.
 */
package com.velratix.jalrevik.web.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's file chooser requests to an OpenFileChooserCallBack.
 */
public class WebChromeClientExt extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadFiles, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    private final OpenFileChooserCallBack mCallBack;

    public WebChromeClientExt(OpenFileChooserCallBack callBack) {
        mCallBack = callBack;
    }

    /** Called by WebViews before Android 5 (not part of the public API). */
    public void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType, String capture) {
        // The capture argument is dropped; only the accept type reaches the callback.
        if (mCallBack != null) mCallBack.openFileChooserCallBack(uploadFiles, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mCallBack == null) return false;
        mCallBack.showFileChooserCallBack(filePathCallback);
        // Returning true means the callback must call onReceiveValue, with null on cancel, or the
        // page cannot open a chooser again.
        return true;
    }
}
