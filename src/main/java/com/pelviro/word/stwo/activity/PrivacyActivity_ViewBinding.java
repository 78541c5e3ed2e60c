package com.pelviro.word.stwo.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.pelviro.word.stwo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    // Fills PrivacyActivity's two @BindView fields from the inflated root; the quoted names match
    // those fields.
    target.webView = c_2.c(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
