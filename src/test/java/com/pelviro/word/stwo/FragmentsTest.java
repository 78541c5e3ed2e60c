/*
 * Checks that each of the three fragments in FragmentsActivity opens the right screen. A fresh
 * host is started before every test, and tap() clicks a button inside one fragment's root view.
 * opened() from the base class then takes the next started intent and checks its target class,
 * plus the title extra where several buttons share PinyinActivity. Each click is followed by one
 * opened() check before the next click.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.activity.FragmentsActivity;
import com.pelviro.word.stwo.activity.HanToPinyinActivity;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.activity.SimplePlayer;
import com.pelviro.word.stwo.activity.SpellingActivity;
import com.pelviro.word.stwo.entity.VideoModel;

import org.junit.Before;
import org.junit.Test;

/** The three fragments in their host. */
public class FragmentsTest extends AppTestBase {
    private FragmentsActivity host;

    @Before
    public void startHost() {
        // setup() runs the host's full lifecycle, so all three fragment roots (home, tab2, tab3)
        // are in its view tree before any lookup.
        host = start(FragmentsActivity.class);
    }

    /**
     * The lookup goes through one fragment root first because the setting id appears in all three
     * fragments, and a bare findViewById would return whichever one it meets first.
     */
    private void tap(int fragmentId, int buttonId) {
        host.findViewById(fragmentId).findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void homeOpensInitialsFinalsAndSettings() {
        tap(R.id.home, R.id.btn_shengmu);
        // PinyinActivity serves several lists, so the title extra is what tells them apart; this
        // button must pass the initials title.
        assertEquals("声　母", opened(PinyinActivity.class).getStringExtra("title"));
        tap(R.id.home, R.id.btn_yunmu);
        assertEquals("韵　母", opened(PinyinActivity.class).getStringExtra("title"));
        tap(R.id.home, R.id.setting);
        opened(SettingActivity.class);
    }

    @Test
    public void tab2OpensCharactersSpellingConversionAndSettings() {
        tap(R.id.tab2, R.id.btn_rendu);
        assertEquals("汉字认读", opened(PinyinActivity.class).getStringExtra("title"));
        tap(R.id.tab2, R.id.btn_pindu);
        opened(SpellingActivity.class);
        tap(R.id.tab2, R.id.btn_topinyin);
        opened(HanToPinyinActivity.class);
        tap(R.id.tab2, R.id.setting);
        opened(SettingActivity.class);
    }

    @Test
    public void tab3PlaysTheChosenVideoAndOpensSettings() {
        RecyclerView list = host.findViewById(R.id.tab3).findViewById(R.id.list);
        // The list has thirteen rows, the same count VideoTest expects from VideoActivity's list.
        assertEquals(13, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // The row's video url is passed in the extra named rawId, matched against the first entry
        // of VideoModel.getVideo().
        assertEquals(VideoModel.getVideo().get(0).url, opened(SimplePlayer.class).getStringExtra("rawId"));
        tap(R.id.tab3, R.id.setting);
        opened(SettingActivity.class);
    }
}
