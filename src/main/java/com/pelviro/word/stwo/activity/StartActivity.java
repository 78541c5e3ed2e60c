/*
 * Entry screen that puts the privacy dialog in front of the app. If showPrivacy reports that the
 * dialog was shown, declining closes this screen, and accepting opens LauncherActivity and then
 * closes it. If the dialog was not shown, LauncherActivity opens at once. The empty Pair array
 * means the intents carry no extras.
 */
package com.pelviro.word.stwo.activity;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.base.BaseActivity;
import com.pelviro.word.stwo.view.PrivacyDialog;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        boolean isShow = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {

            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        });
        if (!isShow) {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
