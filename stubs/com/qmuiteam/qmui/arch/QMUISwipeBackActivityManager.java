// Stand-in for QMUI's swipe-back activity manager (not served): the app only initialises it, so it
// holds the application it is given.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    public static Application application;

    public static void init(Application application) {
        QMUISwipeBackActivityManager.application = application;
    }
}
