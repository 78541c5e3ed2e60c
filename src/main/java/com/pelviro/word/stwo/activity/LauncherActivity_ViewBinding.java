/*
 * ButterKnife binding that assigns the splash container to LauncherActivity.mSplashContainer and
 * throws if the layout lacks it. unbind leaves the reference in place.
 */
package com.pelviro.word.stwo.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviro.word.stwo.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
    target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
