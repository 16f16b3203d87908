/*
 * Extends the DWebView bridge with a scroll listener. It passes each scroll change to one optional
 * callback after the base handling. It also registers a BaseWebInterface through DWebView's own
 * object list.
 */
package com.velratix.jalrevik.web.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velratix.jalrevik.web.core.DWebView;
import com.velratix.jalrevik.web.js.BaseWebInterface;

public class ObservableWebView extends DWebView {

    public interface IScrollChangedCallback {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds one listener at a time. Setting a new one replaces the old, and setting null stops
     * forwarding.
     */
    private IScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedCallback(IScrollChangedCallback callback) {
        mOnScrollChangedCallback = callback;
    }

    public void setJavascriptInterface(BaseWebInterface webInterface) {
        // DWebView keeps one object per class, so this replaces any BaseWebInterface that was set
        // before.
        addJavascriptInterface(webInterface);
    }
}
