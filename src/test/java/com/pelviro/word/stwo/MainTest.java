/*
 * Starts MainActivity and checks its entries, its two banner containers, and when tapping the
 * video entry shows an interstitial ad first. The interstitial rule reads only static fields of
 * BaseAdActivity and AppConfig, so the test sets them directly between clicks. freshLaunch in the
 * base class restores them before every test.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.activity.HanToPinyinActivity;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.activity.SpellingActivity;
import com.pelviro.word.stwo.activity.VideoActivity;
import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.ad.BaseAdActivity;

import org.junit.Test;

/** The main screen, its banners and the interstitial rule. */
public class MainTest extends AppTestBase {

    private static void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void everyTabVideoAndMineOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.tabList);
        String[] titles = {"声　母", "韵　母", "汉字认读"};
        // Taps all five tab rows; the first three must open PinyinActivity with the initials,
        // finals and characters titles, in that order.
        for (int i = 0; i < 5; i++) {
            click(tabs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img));
            if (i < 3) {
                assertEquals(titles[i], opened(PinyinActivity.class).getStringExtra("title"));
            }
        }
        opened(HanToPinyinActivity.class);
        click(main.findViewById(R.id.video));
        opened(VideoActivity.class);
        click(main.findViewById(R.id.mine));
        opened(SettingActivity.class);
        // With vacation mode 0 from freshLaunch, the first banner container holds one banner view.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void vacationModeTwoShowsNoBanner() {
        // Vacation mode 2 leaves both banner containers empty.
        AppConfig.vacationMode = 2;
        MainActivity main = start(MainActivity.class);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView2)).getChildCount());
    }

    @Test
    public void interstitialRule() {
        View video = start(MainActivity.class).findViewById(R.id.video);
        // Past the first launch and with times one full splash delay in the past, only adDisabled
        // = true keeps the tap from showing an ad.
        BaseAdActivity.firstLaunch = false;
        BaseAdActivity.startTime = BaseAdActivity.lastTime = -BaseAdActivity.splashDelayMs;
        AppConfig.adDisabled = true;
        click(video);
        opened(VideoActivity.class);

        // A lastTime of now is still within the delay, so no ad is shown and the screen opens
        // directly.
        AppConfig.adDisabled = false;
        BaseAdActivity.lastTime = System.currentTimeMillis();
        click(video);
        opened(VideoActivity.class);

        // With lastTime a full delay back, the tap shows an ad dialog and opens nothing. Tapping
        // the ad's text then opens VideoActivity and moves lastTime from negative to positive.
        BaseAdActivity.lastTime = -BaseAdActivity.splashDelayMs;
        click(video);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("广告", dialogText().getText().toString());
        click(dialogText());
        opened(VideoActivity.class);
        assertTrue(BaseAdActivity.lastTime > 0);
    }
}
