// Stand-in for NiceVideoPlayer (not served): plays the address with android.media.MediaPlayer on a
// SurfaceView inside itself; full screen moves the picture over the activity's content.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final FrameLayout container;
    private MediaPlayer mediaPlayer;
    private String url;
    private Map<String, String> headers;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** The android.media.MediaPlayer kind, the only one here. */
    public static final int TYPE_NATIVE = 222;

    /**
     * Ignores the type: this stub always uses MediaPlayer, where NiceVideoPlayer also offers an
     * IjkPlayer kind.
     */
    public void setPlayerType(int type) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        container.addView(controller);
    }

    /**
     * Sets up a new player and surface on every call; NiceVideoPlayer starts only from its idle
     * state.
     */
    public void start() {
        NiceVideoPlayerManager.instance().current = this;
        SurfaceView surface = new SurfaceView(getContext());
        surface.getHolder().addCallback(this);
        container.addView(surface, 0);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only moves the picture over the content; NiceVideoPlayer also turns the screen to landscape
     * and hides the action bar and status bar.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        removeView(container);
        content().addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        content().removeView(container);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullScreen = false;
        return true;
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private ViewGroup content() {
        return ((Activity) getContext()).findViewById(android.R.id.content);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
