// Stand-in for the LitePal database library (not served): the app only initialises it, so it
// holds the context it is given.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static Context context;

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
