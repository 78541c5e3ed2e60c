/*
 * Lists the videos from VideoModel.getVideo and opens a tapped one in SimplePlayer only after an
 * ad step. The tap stores the item and calls showAd. The base class's onLayoutReady hook then
 * posts openSelectedVideo, which launches the player with the stored title and URL and clears the
 * choice. Two banner views are loaded when the screen is set up.
 */
package com.pelviro.word.stwo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelviro.word.stwo.App;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.ad.AdActivity;
import com.pelviro.word.stwo.adapter.VideoAdapter;
import com.pelviro.word.stwo.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class VideoActivity extends AdActivity {

  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.bannerView) FrameLayout bannerView;
  @BindView(R.id.bannerView2) FrameLayout bannerView2;

  private VideoAdapter adapter;
  /**
   * Holds the pending choice between the tap and onLayoutReady; null means there is nothing to
   * open.
   */
  private VideoModel selectedVideo;

  private void initRecycler() {

    List<VideoModel> dataList = VideoModel.getVideo();

    adapter = new VideoAdapter(dataList);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  private void openSelectedVideo() {
    if (selectedVideo != null) {
      SimplePlayer.start(context, selectedVideo.title, selectedVideo.url);
    }

    // Cleared after every attempt, so a later onLayoutReady without a new tap opens nothing.
    selectedVideo = null;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_video;
  }

  @Override protected void initView() {

    topBar.setTitle("视频教学").setTypeface(App.getInstance().getTitleTypeface());

    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    initRecycler();

    loadBanner(bannerView, bannerView2);
  }

  private void onBackClick(View view) {
    finish();
  }

  // the chosen video is opened in onLayoutReady once showAd has finished
  private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // The parameter shadows the field of the same name, so this.adapter is needed to read from
    // this activity's own adapter.
    selectedVideo = this.adapter.getItem(position);
    showAd();
  }

  @Override protected void onLayoutReady() {

    // Posting defers the launch until the current main-thread work has finished.
    topBar.post(this::openSelectedVideo);
  }
}
