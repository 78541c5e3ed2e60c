package com.pelviro.word.stwo.util;

import android.app.Application;

import com.pelviro.word.stwo.R;

import rxhttp.wrapper.param.RxHttp;

/**
 * Process-wide set-up at start: the HTTP client's base URL.
 */
public class AppInitializer {
    public static void init(Application app) {
        RxHttp.setBaseUrl(app.getString(R.string.base_url));
    }
}
