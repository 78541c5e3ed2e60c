/*
 * Gives the second tab four buttons for character reading, spelling, Han-to-pinyin and settings. A
 * click stores the view id and calls requestAction. performAction then chooses the destination
 * from the stored id.
 */
package com.pelviro.word.stwo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.activity.HanToPinyinActivity;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.activity.SpellingActivity;
import com.pelviro.word.stwo.common.BaseLazyFragment;

public class Tab2Frament extends BaseLazyFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({ R.id.btn_rendu, R.id.btn_pindu, R.id.btn_topinyin, R.id.setting })
    public void onClick(View view) {
        // performAction reads this stored id rather than the view.
        pendingClickId = view.getId();
        requestAction();
    }

    private int pendingClickId = -1;

    @Override
    protected void performAction() {
        super.performAction();
        // -1 is the initial value and means no button has been clicked.
        if (pendingClickId == -1) {
            return;
        }
        switch (pendingClickId) {
            case R.id.btn_rendu:
                // Reuses PinyinActivity and passes this label as its argument.
                PinyinActivity.Companion.start(activity, "汉字认读");
                break;
            case R.id.btn_pindu:
                // Spelling, Han-to-pinyin and settings open their own activities with plain
                // intents.
                startActivity(new Intent(activity, SpellingActivity.class));
                break;
            case R.id.btn_topinyin:
                startActivity(new Intent(activity, HanToPinyinActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
        }
    }
}
