/*
 * Keeps one process-wide switch that says whether banners may load. BaseAdActivity.loadBanner
 * checks it through the shared instance.
 */
package com.pelviro.word.stwo.ad;

import android.app.Activity;

/**
 * Whether banners may show; disabled, loadBanner puts none in.
 */
public class BannerAdManager {
    private static final BannerAdManager INSTANCE = new BannerAdManager();
    private boolean enabled = true;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity is ignored; init turns banners back on even after setEnabled(false).
     */
    public void init(Activity activity) {
        enabled = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
