/*
 * Drives LauncherActivity against a local config server and checks how each config answer sets the
 * static ad flags, the vacation mode and the splash delay. It then checks whether a splash
 * placeholder appears or MainActivity opens. CASES holds one canned answer per app key under
 * queryConfigByKey, so setting AppConfig.appKey before the launch picks the answer. freshLaunch()
 * resets the statics before each test, and closeAdRules calls it again between keys because the
 * values are static and would otherwise carry from one key to the next.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelviro.word.stwo.activity.LauncherActivity;
import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** The config from the server, its rules, and the splash. */
public class LauncherTest extends AppTestBase {
    private static final String CASES = "{\"queryConfigByKey\": {"
            + "\"status0\": {\"code\": 200, \"closeAd\": 0, \"vacation\": 1, \"obj\": {\"status\": \"0\", \"vivo\": \"1.1\"}},"
            + "\"defer\": {\"code\": 200, \"closeAd\": -1, \"obj\": {\"status\": \"1\", \"vivo\": \"1.1\"}},"
            + "\"vivo\": {\"code\": 200, \"closeAd\": 1, \"vacation\": 1, \"obj\": {\"status\": \"1\", \"vivo\": \"1.0\", \"meizu\": \"2\", \"baidu\": \"5\"}},"
            + "\"noObj\": {\"code\": 200, \"closeAd\": 1},"
            + "\"error\": {\"code\": 500, \"closeAd\": 1, \"obj\": {\"vivo\": \"1.0\"}},"
            + "\"badBaidu\": {\"code\": 200, \"closeAd\": 0, \"vacation\": 1, \"obj\": {\"status\": \"1\", \"vivo\": \"1.0\", \"baidu\": \"x\"}}}}";

    /**
     * The method returns once either outcome is visible: a splash view added to the container, or
     * a started activity. The activity is only peeked, not taken, so opened() can still check it
     * afterwards. If neither happens, settle gives up and the assertions below fail.
     */
    private ViewGroup launch(String appKey) throws InterruptedException {
        AppConfig.appKey = appKey;
        ViewGroup splash = start(LauncherActivity.class).findViewById(R.id.splash_container);
        settle(() -> splash.getChildCount() > 0 || shadowOf(app).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void serverConfigLeadsThroughTheSplashToMain() throws Exception {
        serve(null);
        ViewGroup splash = launch("1");
        assertFalse(AppConfig.adDisabled);
        // The default config doubles the 60 000 ms delay that freshLaunch sets, giving 120 000 ms.
        assertEquals(2 * 60 * 1000, BaseAdActivity.splashDelayMs);
        assertEquals(AppConfig.channel, UMConfigure.appKey);
        assertTrue(TTAdSdk.personalRecommend);
        assertEquals("广告", textView(splash).getText().toString());
        // Tapping the placeholder closes the splash, and the launcher answers by opening
        // MainActivity.
        splash.getChildAt(0).performClick();
        opened(MainActivity.class);
    }

    @Test
    public void statusZeroWithTheChannelValueTurnsAdsAndVacationOff() throws Exception {
        serve(CASES);
        launch("status0");
        assertTrue(AppConfig.adDisabled);
        assertEquals(0, AppConfig.vacationMode);
        opened(MainActivity.class);
    }

    @Test
    public void closeAdRules() throws Exception {
        serve(CASES);
        // Every key here must end with ads disabled. vacationMode and splashDelayMs are read only
        // after the loop, so they hold the values left by the last key, vivo, whose baidu value 5
        // matches 5 × 60 000 = 300 000 ms.
        for (String key : new String[]{"defer", "noObj", "error", "vivo"}) {
            // Resets the statics between keys; without it, the first key's adDisabled = true would
            // hide whether a later key sets it.
            freshLaunch();
            launch(key);
            assertTrue(key, AppConfig.adDisabled);
            opened(MainActivity.class);
        }
        assertEquals(2, AppConfig.vacationMode);
        assertEquals(5 * 60 * 1000, BaseAdActivity.splashDelayMs);
    }

    @Test
    public void aNonNumberDelayKeepsTheOldOne() throws Exception {
        serve(CASES);
        ViewGroup splash = launch("badBaidu");
        // The baidu value x is not a number, so the delay stays at the 60 000 ms from freshLaunch;
        // compare vivo, where 5 gives 300 000.
        assertEquals(60 * 1000, BaseAdActivity.splashDelayMs);
        assertEquals(1, AppConfig.vacationMode);
        // With ads left on, the splash container holds exactly one placeholder view.
        assertEquals(1, splash.getChildCount());
    }

    @Test
    public void withoutCodeIdItAsksByPackageThreeTimesThenGoesOn() throws Exception {
        List<String> asked = new ArrayList<>();
        // This server binds the config port from base_url, records every query string and answers
        // 500 with no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(app.getString(R.string.base_url)).getPort()), 0);
        failing.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // With an empty code id, the launcher asks for the config by package name, as the
            // third recorded query shows.
            AppConfig.codeId = "";
            launch("other");
        } finally {
            // Stopping the server in finally frees the port even when launch throws.
            failing.stop(0);
        }
        // Three requests are made in all; after every one fails, ads end up disabled and
        // MainActivity still opens.
        assertEquals(3, asked.size());
        assertEquals("key=com.pelviro.word.stwo", asked.get(2));
        assertTrue(AppConfig.adDisabled);
        opened(MainActivity.class);
    }
}
