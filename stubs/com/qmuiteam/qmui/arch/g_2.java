// Stand-in for QMUI's swipe-back activity manager (not served): the app only initialises it, so it
// holds the application it is given.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class g_2 {
    public static Application application;

    public static void d(Application application) {
        g_2.application = application;
    }
}
