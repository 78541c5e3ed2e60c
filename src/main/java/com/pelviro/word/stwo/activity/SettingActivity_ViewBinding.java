package com.pelviro.word.stwo.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.pelviro.word.stwo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // qib_user_notice is both a bound field and a click target, so one lookup serves both.
    view = c_2.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = c_2.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c_2.b(source, R.id.feedback, "method 'viewClick'");
    view.setOnClickListener(new b_2() {
      @Override public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c_2.b(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new b_2() {
      @Override public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c_2.b(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new b_2() {
      @Override public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c_2.b(source, R.id.childPolicy, "method 'viewClick'");
    view.setOnClickListener(new b_2() {
      @Override public void a(View v) {
        target.viewClick(v);
      }
    });
  }
}
