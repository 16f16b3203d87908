// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background, not served): a ConstraintLayout with no
// added attributes; backgrounds come from the layouts' own drawables.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
