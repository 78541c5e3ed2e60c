/*
 * Gives the home tab three buttons that open two PinyinActivity screens or the settings screen. A
 * click records the button id and calls requestAction. performAction then navigates by that id.
 */
package com.pelviro.word.stwo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.common.BaseLazyFragment;

public class HomeFrament extends BaseLazyFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({ R.id.btn_shengmu, R.id.btn_yunmu, R.id.setting })
    public void onClick(View view) {
        // The id is stored first because performAction reads it, not the view.
        pendingClickId = view.getId();
        requestAction();
    }

    private int pendingClickId = -1;

    @Override
    protected void performAction() {
        super.performAction();
        // -1 means no click is pending.
        if (pendingClickId != -1) {
            switch (pendingClickId) {
                case R.id.btn_shengmu:
                    // The label text is passed to PinyinActivity as given.
                    PinyinActivity.Companion.start(activity, "声　母");
                    break;
                case R.id.btn_yunmu:
                    PinyinActivity.Companion.start(activity, "韵　母");
                    break;
                case R.id.setting:
                    Intent intent = new Intent(activity, SettingActivity.class);
                    startActivity(intent);
                    break;
            }
            // Resets the id, so a later performAction with no new click does nothing.
            pendingClickId = -1;
        }
    }
}
