// Stand-in for the ad SDK (not served): init always succeeds; the ads are placeholders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;
    /** The personalised-recommendation flag the app handed in at init. */
    public static boolean personalRecommend;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, boolean personalRecommend, InitCallback callback) {
        TTAdSdk.personalRecommend = personalRecommend;
        manager = new TTAdManager();
        callback.success();
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager != null ? manager : new TTAdManager();
    }
}
