/*
 * Settings screen whose entries open feedback, the user agreement, the privacy policy and the
 * children's policy. It also has an icon that toggles personalized recommendation through
 * AdSdkHelper. The icon image mirrors the stored flag at startup and after each tap, and the icon
 * is visible for only one build channel.
 */
package com.pelviro.word.stwo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.ad.AdSdkHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends com.pelviro.word.stwo.ad.AdActivity {

  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.qib_user_notice) ImageView qib_user_notice;

  @Override protected int getLayoutId() {
    return R.layout.fragment_setting_ui;
  }

  @Override protected void initView() {
    topBar.setTitle("我的");
    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    // Picks the open or closed image from the stored flag, so the icon shows the current state
    // before any tap.
    if (AdSdkHelper.isPersonalRecommendEnabled()){
      qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
    }else{
      qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
    }

    if ("vivo".equals(getString(R.string.channel))){
      qib_user_notice.setVisibility(View.VISIBLE);
    }else {
      qib_user_notice.setVisibility(View.GONE);
    }

  }

  private void onBackClick(View view) {
    finish();
  }

  @OnClick({R.id.qib_user_notice,R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.childPolicy})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.feedback:
        startActivity(new Intent(this.activity, FeedbackActivity.class));
        break;
      case R.id.policy:
        // Type 1 falls into PrivacyActivity's catch-all branch and shows the user agreement.
        PrivacyActivity.start(this.activity, 1);
        break;
      case R.id.layoutPrivacy:
        PrivacyActivity.start(this.activity, 0);
        break;
      case R.id.childPolicy:
        PrivacyActivity.start(this.activity, 3);
        break;
      case R.id.qib_user_notice:
        // Reads the flag fresh on each tap, then writes its inverse and sets the matching image,
        // so the icon and the flag stay in step.
        if (AdSdkHelper.isPersonalRecommendEnabled()){
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
          AdSdkHelper.setPersonalRecommendEnabled(false);
          Toast.makeText(activity,"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
        }else{
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
          AdSdkHelper.setPersonalRecommendEnabled(true);
          Toast.makeText(activity,"个性化推荐已开启",Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }
}
