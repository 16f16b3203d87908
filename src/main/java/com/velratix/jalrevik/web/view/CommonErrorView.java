package com.velratix.jalrevik.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velratix.kwy.web.R;

/**
 * The error view shown when a page fails to load (common_error_layout); its btn_refresh loads again.
 */
public class CommonErrorView extends FrameLayout {

    public CommonErrorView(Context context) {
        super(context);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefrshBtClickListner(View.OnClickListener listener) {
        View button = findViewById(R.id.btn_refresh);
        if (button != null) button.setOnClickListener(listener);
    }
}
