/*
 * Video screen. start packs a title and a source string into the intent, and initView reads them
 * back and puts the title in the top bar. It then hands the source to a NiceVideoPlayer with a
 * TxVideoPlayerController, starts playback at once and loads two banner views. The player is
 * released through NiceVideoPlayerManager when the activity is destroyed. Back first leaves full
 * screen if the player is in it, and only otherwise goes through the base class's handling.
 */
package com.pelviro.word.stwo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviro.word.stwo.App;
import com.pelviro.word.stwo.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends com.pelviro.word.stwo.ad.AdActivity {

  @BindView(R.id.video_player) NiceVideoPlayer videoPlayer;
  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.bannerView) ViewGroup bannerView;
  @BindView(R.id.bannerView2) FrameLayout bannerView2;

  @Override protected int getLayoutId() {
    return R.layout.activity_simple_play;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated view fields to this activity's views.
    ButterKnife.bind(this);
  }

  @Override protected void initView() {
    initPlayer();
  }

  private void initPlayer() {

    String title = getIntent().getStringExtra("title");
    String rawId = getIntent().getStringExtra("rawId");
    QMUIQQFaceView t = topBar.setTitle(title);
    t.setTextSize(QMUIDisplayHelper.dpToPx(24));
    t.setTypeface(App.getInstance().getTitleTypeface());
    // The right-hand button uses the back icon and closes the screen; no left back button is added
    // here.
    topBar.addRightImageButton(R.mipmap.icon_back, R.id.top_bar_right_image)
        .setOnClickListener(this::onBackClick);

    videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
    // rawId is passed as the player's URL with no headers; if the extra is missing, it is null
    // here.
    videoPlayer.setUp(rawId, null);
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    controller.setTitle(title);
    videoPlayer.setController(controller);
    // Playback begins without waiting for a tap.
    videoPlayer.start();
    loadBanner(bannerView, bannerView2);
  }

  /**
   * 启动这个Activity的最简单的方法。
   */
  public static void start(Context context, String title, String rawId) {
    Intent intent = new Intent(context, SimplePlayer.class);
    intent.putExtra("title", title);
    intent.putExtra("rawId", rawId);
    context.startActivity(intent);
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override protected void onDestroy() {
    // Releases the player that the manager is tracking before the base class runs its own
    // teardown.
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    super.onDestroy();
  }

  // 优先处理视频播放器的逻辑
  @Override protected void handleBack() {
    if (videoPlayer != null && videoPlayer.isFullScreen()) {
      videoPlayer.exitFullScreen();
      return;
    }
    super.handleBack();
  }
}
