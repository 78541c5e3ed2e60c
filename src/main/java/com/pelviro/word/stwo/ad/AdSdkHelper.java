/*
 * Gives one place for starting the ad SDK and for keeping the user's personalised-recommendation
 * choice in SharedPreferences. init hands the stored choice to TTAdSdk.init together with the
 * caller's callback, and getAdManager returns the SDK's manager for creating ad loaders.
 */
package com.pelviro.word.stwo.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelviro.word.stwo.App;

/**
 * Starts the ad SDK and keeps the personalised-recommendation setting, which it hands to the SDK.
 */
public class AdSdkHelper {
    /**
     * The setting lives in a preferences file of its own, apart from the app's other preferences.
     */
    private static final String PREFS = "ad_settings";
    private static final String PERSONAL_RECOMMEND = "personal_recommend";

    public static void init(TTAdSdk.InitCallback callback) {
        // The flag is read only here, so a later call to setPersonalRecommendEnabled reaches the
        // SDK only when init runs again.
        TTAdSdk.init(App.getInstance(), isPersonalRecommendEnabled(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalRecommendEnabled() {
        // Returns true when nothing has been stored yet, so personalised recommendations start out
        // on.
        return prefs().getBoolean(PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the next read sees it.
        prefs().edit().putBoolean(PERSONAL_RECOMMEND, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
