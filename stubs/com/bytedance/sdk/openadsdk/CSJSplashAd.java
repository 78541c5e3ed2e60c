// Stand-in for the ad SDK's splash ad (not served): a placeholder that closes when tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int type);
    }

    /**
     * Unlike the SDK, this stub never calls onSplashAdShow or onSplashAdClick; a tap closes it
     * with type 1.
     */
    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(context, Color.rgb(230, 81, 0), v -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        }), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
