package com.velratix.jalrevik.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The loading view shown over a web page until it has loaded (common_pageloading_layout).
 */
public class CommonPageLoading extends FrameLayout {

    public CommonPageLoading(Context context) {
        super(context);
    }

    public CommonPageLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
