/*
 * Drives the app from the command line under Robolectric and prints each screen as text. start()
 * opens the first Intent and applies the taps one by one. After every launch and every tap,
 * follow() lets time pass, drops screens that are finishing, and either opens the activity just
 * started or prints the top screen. screens is a stack whose top is the screen that taps act on.
 * dialogsSeen and toastsSeen remember, between prints, how many dialogs and toasts were already
 * reported.
 */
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

import com.pelviro.word.stwo.entity.TangPoetryModel;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The README's start, doing the host's part only: it starts the config-server stand-in, launches
 * the manifest's launcher activity under Robolectric and prints what each screen shows. With
 * -Dtaps="同意,广告,video" it taps, one after another, the view with that text, id name or content
 * description ("img#3": the third of that name; "etHan=你好" types into a field; "back" presses
 * back), and follows the screen that opens (or the one below when a screen closes).
 * -Dserver=off leaves the config server stopped. -Dopen=NAME starts activity.NAME by an Intent
 * instead, with -Dpoem="title|author|content|audio address" as its TangPoetryModel extra.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The same Application instance that the launched activities run in, so started Intents and
     * shown toasts are seen through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The top of the stack is the current screen; a new activity is pushed, and finishing ones are
     * popped in follow().
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * How many entries of ShadowDialog.getShownDialogs() were already listed at the last print.
     */
    private int dialogsSeen;
    /**
     * The shown-toast count at the last print, so a toast is reported only once.
     */
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        // The port comes from the same base_url string that AppInitializer gives to the HTTP
        // client, so the app's requests reach this server; a URL without a port gives -1.
        int port = URI.create(app.getString(R.string.base_url)).getPort();
        HttpServer server = "off".equals(System.getProperty("server")) ? null : ConfigServer.start(port, Paths.get(ConfigServer.DATA));
        // The device's media engine: every address plays, ten seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        try {
            String name = System.getProperty("open", "");
            // Both branches yield an Intent with a component set, which open() needs to find the
            // class.
            Intent first = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, "com.pelviro.word.stwo.activity." + name);
            // The pipe is escaped because split takes a regex; without exactly four parts,
            // including the one part an empty property gives, no extra is added.
            String[] poem = System.getProperty("poem", "").split("\\|");
            if (poem.length == 4) {
                // The extra key must match the one the poem screen reads.
                first.putExtra("TangPoetryModel", new TangPoetryModel(poem[0], poem[1], poem[2], poem[3]));
            }
            open(first);
            // An empty taps property splits into one empty string, which the check below skips.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                // The limit of 2 keeps any further = in the typed text; etHan=a=b types a=b.
                String[] typed = tap.split("=", 2);
                View view = "back".equals(tap) ? null : find(typed[0].trim());
                System.out.println("> " + (typed.length > 1 ? "type " : "tap ") + tap + (view == null && !"back".equals(tap) ? ": not on this screen" : ""));
                if ("back".equals(tap)) {
                    // The back press goes to the top screen, whose finishing is noticed in
                    // follow().
                    screens.peek().onBackPressed();
                } else if (view instanceof EditText && typed.length > 1) {
                    ((EditText) view).setText(typed[1]);
                } else if (view != null) {
                    view.performClick();
                }
                // follow() runs even for a tap that found nothing, so the screen is printed again.
                follow();
            }
        } finally {
            if (server != null) {
                // 0 stops the server at once, without waiting for open exchanges.
                server.stop(0);
            }
        }
    }

    private void open(Intent intent) throws Exception {
        // setup() runs create, start, resume and the first layout before the screen is pushed.
        screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        follow();
    }

    /** Lets the network and the main thread run, then moves to the screen that is on top. */
    private void follow() throws Exception {
        // The real sleeps let background network threads answer, while idleFor runs the main
        // looper's posted and delayed work: about 0.5 s of real time and 1 s of looper time in
        // all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Only one started Intent is taken here; because open() calls follow() again, a chain of
        // starts is followed one by one.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Finishing screens are dropped before anything is chosen, so after a back press the
        // screen below becomes current.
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
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = 0; i < dialogs.size(); i++) {
            // A dialog is listed if it is still showing, or if it appeared and closed since the
            // last print.
            if (dialogs.get(i).isShowing() || i >= dialogsSeen) {
                System.out.println(dialogs.get(i).isShowing() ? "-- dialog:" : "-- dialog (shown, now closed):");
                print(dialogs.get(i).getWindow().getDecorView());
            }
        }
        dialogsSeen = dialogs.size();
        // Only the latest toast's text is printed, even when several came since the last print.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = ShadowToast.shownToastCount();
        print(screens.peek().getWindow().getDecorView());
    }

    private void print(View view) {
        // A screen that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "[" + name(view) + ": " + ((EditText) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && (view.getId() > 0 || view.getContentDescription() != null)) {
            line = "[image " + name(view) + "]";
        } else if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            // When no URL was loaded, the page's data string is printed instead.
            line = "[web page " + (url != null ? url : shadowOf((WebView) view).getLastLoadDataWithBaseURL().data) + "]";
        }
        if (line != null) {
            // Newlines are flattened, so a cell such as 你 above nǐ prints on one line.
            System.out.println(line.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private String name(View view) {
        // The content description is preferred over the id's entry name.
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return view.getResources().getResourceEntryName(view.getId());
    }

    /** The view named by the tap; "name#n" picks the n-th of several with that name. */
    private View find(String tap) {
        // For example, img#3 splits into img and 3 and picks the third match, at index 2.
        String[] parts = tap.split("#");
        List<View> found = new ArrayList<>();
        // Showing dialogs are searched before the screen, so their matches come first in the
        // numbering.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                find(dialog.getWindow().getDecorView(), parts[0], found);
            }
        }
        find(screens.peek().getWindow().getDecorView(), parts[0], found);
        int index = parts.length > 1 ? Integer.parseInt(parts[1]) - 1 : 0;
        // Returns null when there are fewer matches than the index asks for.
        return index < found.size() ? found.get(index) : null;
    }

    private void find(View view, String tap, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The id check comes first because getResourceEntryName throws for a view without an id.
        boolean named = view.getId() > 0 && tap.equals(view.getResources().getResourceEntryName(view.getId()));
        if (named || tap.equals(String.valueOf(view.getContentDescription()))
                || (view instanceof TextView && tap.equals(((TextView) view).getText().toString()))) {
            // A match that is not clickable is replaced by its direct parent, for example a label
            // inside a clickable row.
            found.add(view.isClickable() ? view : (View) view.getParent());
        }
        // The search continues into the children even after a match, so a group and its child can
        // both be counted.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), tap, found);
        }
    }
}
