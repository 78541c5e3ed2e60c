// Stand-in for QMUI's text view (its AAR needs resources not built here): a TextView whose int text
// size is in pixels.
package com.qmuiteam.qmui.qqface;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class QMUIQQFaceView extends TextView {
    public QMUIQQFaceView(Context context) {
        super(context);
    }

    public void setTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
