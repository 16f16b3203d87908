/*
 * Wraps SmartRefreshLayout so callers can reach the inner ObservableWebView by its swipe_target
 * id. onRefreshComplete ends a refresh through finishRefresh.
 */
package com.velratix.jalrevik.web.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velratix.kwy.web.R;

/**
 * Pull-to-refresh around the ObservableWebView swipe_target (pull_to_refresh_webview_layout).
 */
public class CommonPullToRefreshWebView extends SmartRefreshLayout {

    public CommonPullToRefreshWebView(Context context) {
        super(context);
    }

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView getRefreshableView() {
        // Null until a layout with swipe_target has been inflated into this view.
        return findViewById(R.id.swipe_target);
    }

    public void onRefreshComplete() {
        finishRefresh();
    }
}
