/*
 * Home screen with a horizontal strip of five icon tabs, video and settings buttons, and a banner
 * area. A tap never opens a screen directly: it stores a target in pendingTab and calls showAd().
 * Navigation happens only when onLayoutReady posts openSelectedTab, which reads the target and
 * then clears it. Tab positions 0–4 map to learning screens, and the two buttons use 8 and 9 so
 * they cannot collide with any tab position.
 */
package com.pelviro.word.stwo;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelviro.word.stwo.activity.HanToPinyinActivity;
import com.pelviro.word.stwo.activity.PinyinActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.activity.SpellingActivity;
import com.pelviro.word.stwo.activity.VideoActivity;
import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.ad.BannerAdManager;
import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.pelviro.word.stwo.adapter.TabAdapter;

import java.util.Arrays;

public class MainActivity extends BaseAdActivity {

    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * One icon per tab. The list index becomes the adapter position that onTabItemClick stores, so
     * reordering this array changes which screen each icon opens.
     */
    private Integer[] tabIcons = new Integer[]{
            R.mipmap.img01,
            R.mipmap.img02,
            R.mipmap.img03,
            R.mipmap.img04,
            R.mipmap.img05
    };
    private TabAdapter adapter;
    /**
     * -1 means no pending navigation. Otherwise it holds a tab position 0–4, 8 for video or 9 for
     * settings.
     */
    private int pendingTab = -1;


    private void openSelectedTab() {
        if (pendingTab != -1) {
            switch (pendingTab) {
                case 0:
                    PinyinActivity.Companion.start(activity, "声　母");
                    break;
                case 1:
                    PinyinActivity.Companion.start(activity, "韵　母");
                    break;
                case 2:
                    PinyinActivity.Companion.start(activity, "汉字认读");
                    break;
                case 3:
                    startActivity(new Intent(activity, SpellingActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(activity, HanToPinyinActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(activity, VideoActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(activity, SettingActivity.class));// 设置
                    break;
            }
        }
        // Cleared after every call so that a later onLayoutReady without a new tap does not reopen
        // the same screen.
        pendingTab = -1;
    }

    @OnClick({ R.id.mine, R.id.video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video:
                pendingTab = 8;
                break;
            case R.id.mine:
                pendingTab = 9;// 设置
                break;
        }

        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupBanner();
        tabList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new TabAdapter(Arrays.asList(tabIcons));
        tabList.setAdapter(adapter);
        // Only taps on the item's img child fire the listener below, and the position passed is
        // the icon's index in tabIcons.
        adapter.addChildClickViewIds(R.id.img);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onTabItemClick(baseQuickAdapter, view, position));

    }


    private void setupBanner() {
        // With ads off no banner is set up at all, and both containers are left as they are.
        if (AppConfig.adDisabled) return;

        // In vacationMode 2 the banner manager is initialised and switched off before loadBanner
        // runs.
        if (AppConfig.vacationMode == 2) {
            BannerAdManager bannerManager = BannerAdManager.getInstance();
            bannerManager.init(this);
            bannerManager.setEnabled(false);
        }
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }


    private void onTabItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        pendingTab = position;
        showAd();
    }



    @Override
    protected void onLayoutReady() {
        // Posting to tabList runs openSelectedTab later from the view's message queue, not inside
        // this callback.
        tabList.post(() -> openSelectedTab());
    }

}
