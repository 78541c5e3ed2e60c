/*
 * ButterKnife binding for MainActivity. It finds the banner container and tab list by id and
 * assigns them to the activity's package-visible fields. Clicks on both the settings and video
 * buttons go to the single onClick, which tells them apart by view id. findRequired* throws,
 * naming the field or method, if the layout lacks a view; unbind clears nothing.
 */
package com.pelviro.word.stwo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(final MainActivity target, View view) {
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.tabList = Utils.findRequiredViewAsType(view, R.id.tabList, "field 'tabList'", RecyclerView.class);
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    Utils.findRequiredView(view, R.id.mine, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.video, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
