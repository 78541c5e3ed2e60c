// Stand-in for QMUI's top bar (its AAR needs resources not built here): a row with a back button,
// the title and right buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class QMUITopBarLayout extends LinearLayout {
    private QMUIQQFaceView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Sets the title. */
    public QMUIQQFaceView setTitle(String text) {
        if (title == null) {
            title = new QMUIQQFaceView(getContext());
            title.setGravity(Gravity.CENTER);
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left. */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext());
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setContentDescription("返回");
        addView(back, 0);
        return back;
    }

    /** Adds an image button on the right. */
    public QMUIAlphaImageButton addRightImageButton(int drawableId, int viewId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawableId);
        button.setId(viewId);
        addView(button);
        return button;
    }
}
