/*
 * Shows a four-column grid of pinyin study items chosen by the title the screen was started with.
 * Companion.start puts the title into the "title" extra, initView reads it back to set the top bar
 * and build the list, and items() picks the content. The two exact titles load the initials or
 * finals string arrays as they are; any other title builds character cells with their pinyin.
 */
package com.pelviro.word.stwo.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.adapter.TextAdapter;
import com.pelviro.word.stwo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A grid for its title: "声　母" the initials, "韵　母" the finals, any other the characters, each
 * with its tone-marked pinyin.
 */
public final class PinyinActivity extends BaseActivity {
    /**
     * A single shared instance, so callers start the screen with
     * PinyinActivity.Companion.start(context, title).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The title given here both labels the top bar and selects the grid content in items().
         */
        public final void start(Context context, String title) {
            Intent intent = new Intent(context, PinyinActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinyin;
    }

    @Override
    protected void initView() {
        // The title is null when the extra is missing; both equals checks in items() then fail and
        // the characters grid is shown.
        String title = getIntent().getStringExtra("title");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new TextAdapter(items(title)));
    }

    private List<String> items(String title) {
        // The match needs the ideographic full-width space between the two characters, so a title
        // written with an ordinary space falls through to the characters branch.
        if ("声　母".equals(title)) {
            return Arrays.asList(getResources().getStringArray(R.array.initials));
        }
        if ("韵　母".equals(title)) {
            return Arrays.asList(getResources().getStringArray(R.array.finals));
        }
        List<String> items = new ArrayList<>();
        for (String character : getResources().getStringArray(R.array.characters)) {
            // Only the first char of each entry is converted, and only the first reading is kept,
            // so an entry must not be empty. With the newline, a cell such as 你 shows the
            // character above nǐ.
            items.add(character + "\n" + PinyinHelper.convertToPinyinArray(character.charAt(0), PinyinFormat.WITH_TONE_MARK)[0]);
        }
        return items;
    }
}
