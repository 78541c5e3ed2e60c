package com.pelviro.word.stwo.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.adapter.TextAdapter;
import com.pelviro.word.stwo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

/**
 * The initials and the finals side by side; one of each picked shows the syllable they spell.
 */
public final class SpellingActivity extends BaseActivity {
    private final String[] picked = new String[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spelling;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("拼读");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        column(R.id.initials, R.array.initials, 0);
        column(R.id.finals, R.array.finals, 1);
    }

    private void column(int listId, int arrayId, int slot) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        TextAdapter adapter = new TextAdapter(Arrays.asList(getResources().getStringArray(arrayId)));
        adapter.setOnItemClickListener((a, view, position) -> {
            picked[slot] = adapter.getItem(position);
            if (picked[0] != null && picked[1] != null) {
                ((TextView) findViewById(R.id.result)).setText(spell(picked[0], picked[1]));
            }
        });
        list.setAdapter(adapter);
    }

    /** The syllable an initial and a final spell; after j, q, x and y the ü is written u. */
    public static String spell(String initial, String vowel) {
        if (vowel.startsWith("ü") && Arrays.asList("j", "q", "x", "y").contains(initial)) {
            vowel = "u" + vowel.substring(1);
        }
        return initial + vowel;
    }
}
