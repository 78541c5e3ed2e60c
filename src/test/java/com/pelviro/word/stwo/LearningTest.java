/*
 * Starts each learning screen directly and reads back what it shows. The checks cover the pinyin
 * grids for each title, the syllable built by the spelling screen, and the Chinese-to-pinyin
 * converter with its clipboard and hint dialogs. They also cover the poem screen and its player.
 * The pinyin screen's content is chosen by the title extra alone, so pinyin() builds that intent.
 * SpellingActivity.spell and TangPoetryActivity.getPlayer are called directly to check the rule
 * and the player without going through the UI.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.activity.HanToPinyinActivity;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SpellingActivity;
import com.pelviro.word.stwo.activity.TangPoetryActivity;
import com.pelviro.word.stwo.entity.TangPoetryModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The learning screens. */
public class LearningTest extends AppTestBase {

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so the
     * position must be visible after setup, or this line throws a NullPointerException.
     */
    private String cell(PinyinActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private PinyinActivity pinyin(String title) {
        return start(PinyinActivity.class, new Intent(app, PinyinActivity.class).putExtra("title", title));
    }

    @Test
    public void pinyinListsForEachTitle() {
        PinyinActivity initials = pinyin("声　母");
        // The initials list has 23 cells with b first, and the finals list has 24 with ü at index
        // 5. Each cell in the character list puts the character and its pinyin on two lines.
        assertEquals(23, ((RecyclerView) initials.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("b", cell(initials, 0));
        PinyinActivity finals = pinyin("韵　母");
        assertEquals(24, ((RecyclerView) finals.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("ü", cell(finals, 5));
        assertEquals("人\nrén", cell(pinyin("汉字认读"), 0));
    }

    @Test
    public void spellingShowsTheSyllable() {
        SpellingActivity activity = start(SpellingActivity.class);
        // Row 0 of each list is b and a, which the result view joins into ba.
        clickRow(activity.findViewById(R.id.initials), 0);
        clickRow(activity.findViewById(R.id.finals), 0);
        assertEquals("ba", ((TextView) activity.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void spellingWritesUmlautAsUAfterJqxy() {
        // After j or q the umlaut is written as u (j + ü gives ju, q + üe gives que), while after
        // n it stays, giving nü.
        assertEquals("ju", SpellingActivity.spell("j", "ü"));
        assertEquals("que", SpellingActivity.spell("q", "üe"));
        assertEquals("nü", SpellingActivity.spell("n", "ü"));
    }

    @Test
    public void hanToPinyinConvertsAndCopies() {
        HanToPinyinActivity activity = start(HanToPinyinActivity.class);
        EditText pinyin = activity.findViewById(R.id.etPinyin);
        ((EditText) activity.findViewById(R.id.etHan)).setText("你好");
        // The button named btnHanCopy is the one that converts: it fills etPinyin with the
        // syllables, tone marks kept, joined by commas.
        activity.findViewById(R.id.btnHanCopy).performClick();
        assertEquals("nǐ,hǎo", pinyin.getText().toString());
        // btnPinyinCopy puts the converted text on the system clipboard and confirms in a dialog,
        // whose first text view dialogText() reads.
        activity.findViewById(R.id.btnPinyinCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("nǐ,hǎo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", dialogText().getText().toString());
    }

    @Test
    public void hanToPinyinHintsOnEmptyInputAndEmptyCopy() {
        HanToPinyinActivity activity = start(HanToPinyinActivity.class);
        // With both fields empty, copying shows the nothing-to-copy hint and converting shows the
        // enter-Chinese hint, and etPinyin stays empty.
        activity.findViewById(R.id.btnPinyinCopy).performClick();
        assertEquals("没有可复制内容！", dialogText().getText().toString());
        activity.findViewById(R.id.btnHanCopy).performClick();
        assertEquals("请输入或者粘贴中文！", dialogText().getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.etPinyin)).getText().toString());
    }

    @Test
    public void tangPoetryShowsAndPlaysThePoem() {
        String audio = "https://example.invalid/jingyesi.mp3";
        // Registers a 5000 ms media info for the poem's audio source, so the shadow media player
        // has data for the URL the screen sets.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(app, TangPoetryActivity.class)
                .putExtra("TangPoetryModel", new TangPoetryModel("静夜思", "李白", "床前明月光", audio));
        TangPoetryActivity activity = start(TangPoetryActivity.class, intent);
        assertEquals("静夜思", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("床前明月光", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // The author line must use the app's poetry typeface, the same object App.getInstance()
        // returns.
        assertEquals(App.getInstance().getPoetryTypeface(), ((TextView) activity.findViewById(R.id.tv_author)).getTypeface());
        // Idling first lets any posted preparation finish before isPlaying is checked.
        idle();
        MediaPlayer player = TangPoetryActivity.getPlayer(activity);
        assertTrue(player.isPlaying());
        // ll_play toggles playback: the first tap pauses and the second resumes.
        activity.findViewById(R.id.ll_play).performClick();
        assertFalse(player.isPlaying());
        activity.findViewById(R.id.ll_play).performClick();
        assertTrue(player.isPlaying());
        // Started without the TangPoetryModel extra, the screen finishes at once.
        assertTrue(start(TangPoetryActivity.class).isFinishing());
    }
}
