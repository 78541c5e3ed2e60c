// Stand-in for QMUI's tip dialog (its AAR needs resources not built here): a dialog that shows the
// tip word.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the type, so only the tip word shows; QMUI also draws the loading spinner or the
         * success or info icon.
         */
        public Builder setIconType(int iconType) {
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return create(true);
        }

        public QMUITipDialog create(boolean cancelable) {
            QMUITipDialog dialog = new QMUITipDialog(context);
            TextView text = new TextView(context);
            text.setText(tipWord);
            text.setPadding(48, 48, 48, 48);
            dialog.setContentView(text);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
