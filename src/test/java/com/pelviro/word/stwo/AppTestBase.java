package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.ad.BannerAdManager;
import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: a fresh ad state, the config server, and ways to drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** ButterKnife's debounce flag is static and waits for a main-thread post from the last test. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @Before
    public void freshLaunch() {
        AppConfig.adDisabled = false;
        AppConfig.vacationMode = 0;
        AppConfig.appKey = "1";
        AppConfig.codeId = "splash-code-id";
        BaseAdActivity.firstLaunch = true;
        BaseAdActivity.startTime = 0;
        BaseAdActivity.lastTime = 0;
        BaseAdActivity.splashDelayMs = 60 * 1000;
        BannerAdManager.getInstance().setEnabled(true);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the config server with the given data, or with its own data file when null. */
    protected void serve(String json) throws Exception {
        Path data = Paths.get(ConfigServer.DATA);
        if (json != null) {
            data = File.createTempFile("config", ".json").toPath();
            Files.writeString(data, json);
        }
        server = ConfigServer.start(URI.create(app.getString(R.string.base_url)).getPort(), data);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Lets the network and the main thread run until the condition holds (or five seconds pass). */
    protected static void settle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 100 && !until.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app asked to open last, checked to be of the given class. */
    protected Intent opened(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The newest dialog's first text view, such as a tip or an ad. */
    protected static TextView dialogText() {
        return textView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The first text view inside the view. */
    protected static TextView textView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = textView(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

}
