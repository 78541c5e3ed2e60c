/*
 * Shows one poem passed as a Parcelable extra and plays its audio with a MediaPlayer that the
 * activity owns for its whole life. initView fills in the title, author and content with the
 * poetry typeface, then prepares the audio asynchronously. Once preparation finishes, the progress
 * bar hides and playback starts. iv_play is shown while audio plays and hidden when it pauses or
 * ends, and taps on ll_play, onPause and completion each keep it in step. onDestroy frees the
 * player, and views are fetched through a small id-keyed cache.
 */
package com.pelviro.word.stwo.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelviro.word.stwo.App;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.ViewIds;
import com.pelviro.word.stwo.ad.AdActivity;
import com.pelviro.word.stwo.entity.TangPoetryModel;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class TangPoetryActivity extends AdActivity {

    /**
     * Created on first use by findViewCached; maps a view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Created with the activity and never replaced, so every listener and lifecycle method below
     * acts on this same player.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Static accessor for a given instance's player.
     */
    public static final MediaPlayer getPlayer(TangPoetryActivity activity) {
        return activity.mediaPlayer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tang_poetry;
    }

    @Override
    protected void initView() {
        try {
            QMUITopBarLayout topBar = (QMUITopBarLayout) findViewCached(ViewIds.topbar);
            QMUIQQFaceView t = topBar.setTitle("唐诗");
            t.setTextSize(QMUIDisplayHelper.dpToPx(24));
            App app = App.getInstance();
            t.setTypeface(app.getTitleTypeface());
            topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    TangPoetryActivity.this.finish();
                }
            });
            // A missing extra closes the screen before any audio setup, so the player is never
            // given a source or prepared.
            final TangPoetryModel tanPoetry = (TangPoetryModel) this.getIntent().getParcelableExtra("TangPoetryModel");
            if (tanPoetry == null) {
                this.finish();
            } else {
                int titleId = ViewIds.tv_title;
                TextView tv_title = (TextView) this.findViewCached(titleId);
                tv_title.setTypeface(app.getPoetryTypeface());
                int authorId = ViewIds.tv_author;
                TextView tv_author = (TextView) this.findViewCached(authorId);
                tv_author.setTypeface(app.getPoetryTypeface());
                int contentId = ViewIds.tv_content;
                TextView tv_content = (TextView) this.findViewCached(contentId);
                tv_content.setTypeface(app.getPoetryTypeface());
                tv_title = (TextView) this.findViewCached(titleId);
                tv_title.setText(tanPoetry.getTitle());
                tv_author = (TextView) this.findViewCached(authorId);
                tv_author.setText(tanPoetry.getAuthor());
                tv_content = (TextView) this.findViewCached(contentId);
                tv_content.setText(tanPoetry.getContent());
                // The listeners are attached before prepareAsync below, so the end of preparation
                // and the end of playback are both handled here.
                this.mediaPlayer.setDataSource(tanPoetry.getAudio());
                this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public final void onPrepared(MediaPlayer it) {
                        // Runs when preparation finishes: the loading indicator gives way to the
                        // playing icon, and playback begins without a tap.
                        ProgressBar pb_load_poetry = (ProgressBar) TangPoetryActivity.this.findViewCached(ViewIds.pb_load_poetry);
                        pb_load_poetry.setVisibility(View.GONE);
                        ImageView iv_play = (ImageView) TangPoetryActivity.this.findViewCached(ViewIds.iv_play);
                        iv_play.setVisibility(View.VISIBLE);
                        mediaPlayer.start();
                    }
                });
                this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public final void onCompletion(MediaPlayer it) {
                        // Rewinds to the start, so the next tap on ll_play plays the poem from the
                        // beginning; the icon hides because nothing is playing.
                        mediaPlayer.seekTo(0);
                        ImageView iv_play = (ImageView) TangPoetryActivity.this.findViewCached(ViewIds.iv_play);
                        iv_play.setVisibility(View.GONE);
                    }
                });
                this.mediaPlayer.prepareAsync();
                ((LinearLayout) this.findViewCached(ViewIds.ll_play)).setOnClickListener(new View.OnClickListener() {
                    // Keeps iv_play VISIBLE while playing and GONE while paused.
                    public final void onClick(View it) {
                        ImageView iv_play;
                        if (mediaPlayer.isPlaying()) {
                            iv_play = (ImageView) TangPoetryActivity.this.findViewCached(ViewIds.iv_play);
                            iv_play.setVisibility(View.GONE);
                            mediaPlayer.pause();
                        } else {
                            iv_play = (ImageView) TangPoetryActivity.this.findViewCached(ViewIds.iv_play);
                            iv_play.setVisibility(View.VISIBLE);
                            mediaPlayer.start();
                        }
                    }
                });
                this.loadBanner((FrameLayout) this.findViewCached(ViewIds.bannerView), (FrameLayout) this.findViewCached(ViewIds.bannerView2));
            }
        } catch (Throwable error) {
            // setDataSource may throw IOException; it is rethrown unchecked
            throw sneakyThrow(error);
        }
    }

    /**
     * Calls findViewById only on a cache miss, using boxed Integer keys. For example, the first
     * call for tv_title finds the view and stores it, and the second returns the stored view. A
     * null result is stored but reads back as a miss, so an id absent from the layout is searched
     * again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    protected void onDestroy() {
        // Stops playback, returns the player to its idle state and frees its native resources, all
        // before the base class teardown.
        this.mediaPlayer.stop();
        this.mediaPlayer.reset();
        this.mediaPlayer.release();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground and hides the icon to match. Nothing here
        // resumes playback when the screen returns.
        if (this.mediaPlayer.isPlaying()) {
            ImageView iv_play = (ImageView) this.findViewCached(ViewIds.iv_play);
            iv_play.setVisibility(View.GONE);
            this.mediaPlayer.pause();
        }

    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, propagates
     * unchanged. Declaring a RuntimeException return lets callers write throw sneakyThrow(e) so
     * that the branch visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
