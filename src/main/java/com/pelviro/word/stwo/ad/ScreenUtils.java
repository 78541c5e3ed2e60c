/*
 * Reads screen sizes from the context's display metrics, in pixels or converted to dp.
 */
package com.pelviro.word.stwo.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels and in dp.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getDpWidth(Context context) {
        // dp = pixels / density; for example, 1080 px at density 3.0 gives 360 dp.
        return getScreenWidth(context) / metrics(context).density;
    }

    public static float getDpHeight(Context context, int height) {
        // Converts the given pixel height, not the screen's height; for example, 300 px at density
        // 2.0 gives 150 dp.
        return height / metrics(context).density;
    }
}
