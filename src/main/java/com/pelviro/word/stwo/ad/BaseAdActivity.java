package com.pelviro.word.stwo.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelviro.word.stwo.base.BaseActivity;

import java.util.List;

/**
 * Base for screens with ads: banners, and the interstitial that may show before a screen opens.
 */
public abstract class BaseAdActivity extends BaseActivity {

    /** When the first screen was opened after the launch, in ms. */
    public static long startTime;
    /** When the last interstitial was closed, in ms. */
    public static long lastTime;
    public static boolean firstLaunch = true;
    /** The least time between interstitials, in ms; the config server gives it in minutes. */
    public static int splashDelayMs = 60 * 1000;

    /** Runs the interstitial rule, then onLayoutReady(). */
    protected void showAd() {
        showAd(this, this::onLayoutReady);
    }

    /**
     * The first call after a launch only sets startTime. Later, with ads on, an interstitial shows
     * once splashDelayMs has passed since startTime and since the last one; then runs after it is
     * closed, or at once when none shows.
     */
    public static void showAd(Activity activity, Runnable then) {
        long now = System.currentTimeMillis();
        if (firstLaunch) {
            firstLaunch = false;
            startTime = now;
            then.run();
            return;
        }
        if (AppConfig.adDisabled || now - startTime < splashDelayMs || now - lastTime < splashDelayMs) {
            then.run();
            return;
        }
        load(activity, false, ad -> {
            ad.setExpressInteractionListener(() -> {
                lastTime = System.currentTimeMillis();
                then.run();
            });
            ad.showInteractionExpressAd(activity);
        }, then);
    }

    /** Puts a banner in each slot, unless ads are off or the banner manager is disabled. */
    protected void loadBanner(ViewGroup bannerView, FrameLayout bannerView2) {
        if (AppConfig.adDisabled || !BannerAdManager.getInstance().isEnabled()) {
            return;
        }
        for (ViewGroup slot : new ViewGroup[]{bannerView, bannerView2}) {
            load(this, true, ad -> slot.addView(ad.getExpressAdView()), null);
        }
    }

    private static void load(Activity activity, boolean banner, AdReady ready, Runnable failed) {
        TTAdNative adNative = AdSdkHelper.getAdManager().createAdNative(activity);
        AdSlot slot = new AdSlot.Builder().setCodeId(AppConfig.getCodeId()).build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (failed != null) {
                    failed.run();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                ready.show(ads.get(0));
            }
        };
        if (banner) {
            adNative.loadBannerExpressAd(slot, listener);
        } else {
            adNative.loadInteractionExpressAd(slot, listener);
        }
    }

    private interface AdReady {
        void show(TTNativeExpressAd ad);
    }

    /** Called when the screen that showAd() was asked for may open. */
    protected void onLayoutReady() {
    }

    /** What a back press does; by default the screen closes. */
    protected void handleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
