/*
 * Application subclass that stores itself in a static field on creation, loads MultiDex before any
 * other startup work, and lazily builds two asset fonts that screens fetch through getInstance().
 * onCreate runs library setup in a fixed order once the instance is stored. It also offers a
 * shared clipboard helper.
 */
package com.pelviro.word.stwo;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;

import androidx.multidex.MultiDex;

import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.util.AppInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import d.c.a.i_2;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate runs, so every getInstance() caller depends on the Application having
     * been created first.
     */
    private static App instance;

    private Typeface poetryTypeface;
    private Typeface titleTypeface;

    public static App getInstance() {
        return instance;
    }


    public void copyToClipboard(String str) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("com.pelviro.word.stwo", str));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the extra dex files are in place before any
        // class from them is loaded.
        MultiDex.install(this);
    }

    /**
     * Each font is read from assets once and then cached in its field. The poetry face is derived
     * as a bold variant, while the title face is used as loaded.
     */
    public Typeface getPoetryTypeface() {
        if (poetryTypeface == null) {
            poetryTypeface = Typeface.create(Typeface.createFromAsset(getAssets(), "font/poetry_font.ttf"), Typeface.BOLD);
        }
        return poetryTypeface;
    }

    public Typeface getTitleTypeface() {
        if (titleTypeface == null) {
            titleTypeface = Typeface.createFromAsset(getAssets(), "font/title_font.ttf");
        }
        return titleTypeface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that code started below can already reach the app through getInstance().
        instance = this;
        i_2.i(true);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        LitePal.initialize(this);
        // 友盟预加载
        UMConfigure.preInit(this, AppConfig.channel, getString(R.string.channel));
    }

}
