// Stand-in for BackgroundLibrary's BLEditText (com.noober.background, not served): an EditText with no
// added attributes; backgrounds come from the layouts' own drawables.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
