package com.pelviro.word.stwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start, doing the host's part only: it starts the config-server stand-in, launches
 * the manifest's launcher activity under Robolectric and prints what each screen shows. With
 * -Dtaps="同意,广告,video" it taps, one after another, the view with that text, id name or content
 * description, and follows the screen that opens (or the one below when a screen closes).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        int port = URI.create(app.getString(R.string.base_url)).getPort();
        HttpServer server = ConfigServer.start(port, Paths.get(ConfigServer.DATA));
        // The device's media engine: every address plays, ten seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        try {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                View view = find(tap.trim());
                System.out.println("> tap " + tap + (view == null ? ": not on this screen" : ""));
                if (view != null) {
                    view.performClick();
                    follow();
                }
            }
        } finally {
            server.stop(0);
        }
    }

    private void open(Intent intent) throws Exception {
        screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        follow();
    }

    /** Lets the network and the main thread run, then moves to the screen that is on top. */
    private void follow() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
            screens.pop();
        }
        if (next != null) {
            open(next);
        } else if (screens.isEmpty()) {
            System.out.println("== the app has closed");
        } else {
            print();
        }
    }

    private void print() {
        System.out.println("== " + screens.peek().getClass().getSimpleName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("-- dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
        print(screens.peek().getWindow().getDecorView());
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && (view.getId() > 0 || view.getContentDescription() != null)) {
            line = "[image " + name(view) + "]";
        } else if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            line = "[web page " + (url != null ? url : shadowOf((WebView) view).getLastLoadDataWithBaseURL().data) + "]";
        }
        if (line != null) {
            System.out.println(line.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private String name(View view) {
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return view.getResources().getResourceEntryName(view.getId());
    }

    private View find(String tap) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), tap) : null;
            if (found != null) {
                return found;
            }
        }
        return find(screens.peek().getWindow().getDecorView(), tap);
    }

    private View find(View view, String tap) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean named = view.getId() > 0 && tap.equals(view.getResources().getResourceEntryName(view.getId()));
        if (named || tap.equals(String.valueOf(view.getContentDescription()))
                || (view instanceof TextView && tap.equals(((TextView) view).getText().toString()))) {
            return view.isClickable() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tap);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
