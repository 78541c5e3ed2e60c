/*
 * Opens the video list and the player screen on Robolectric's media player. play() gives every
 * data source a 10 000 ms duration and records each MediaPlayer created, so the tests can reach
 * the player SimplePlayer builds internally. Idling after the start lets posted work run before
 * the checks.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.activity.SimplePlayer;
import com.pelviro.word.stwo.activity.VideoActivity;
import com.pelviro.word.stwo.entity.VideoModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The video list and the player. */
public class VideoTest extends AppTestBase {
    /**
     * Filled by the create listener set in play(); index 0 is the first player created after that
     * call.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    private SimplePlayer play(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SimplePlayer activity = start(SimplePlayer.class, intent);
        idle();
        return activity;
    }

    @Test
    public void aRowOpensThePlayerWithItsVideo() {
        RecyclerView list = start(VideoActivity.class).findViewById(R.id.list);
        assertEquals(13, list.getAdapter().getItemCount());
        // Row 1's title and url travel in the title and rawId extras, and the same intent then
        // starts the player.
        clickRow(list, 1);
        VideoModel video = VideoModel.getVideo().get(1);
        Intent intent = opened(SimplePlayer.class);
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.url, intent.getStringExtra("rawId"));

        SimplePlayer activity = play(intent);
        assertEquals(video.title, textView(activity.findViewById(R.id.topbar)).getText().toString());
        // The player's data source must be the row's url, and it must be playing after the idle in
        // play().
        assertEquals(DataSource.toDataSource(video.url), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void backLeavesFullScreenBeforeClosing() {
        SimplePlayer activity = play(new Intent(app, SimplePlayer.class).putExtra("title", "t").putExtra("rawId", "https://example.invalid/v.mp4"));
        NiceVideoPlayer video = activity.findViewById(R.id.video_player);
        // Reaches into NiceVideoPlayer's view tree by position; child 1 of the controller is the
        // button that enters full screen, so any change to that layout order breaks this lookup.
        ViewGroup controller = (ViewGroup) ((ViewGroup) video.getChildAt(0)).getChildAt(1);
        controller.getChildAt(1).performClick();
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen and keeps the activity; the second one
        // finishes it.
        activity.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
