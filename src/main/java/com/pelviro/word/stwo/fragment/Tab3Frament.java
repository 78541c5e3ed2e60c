/*
 * Shows a one-column list of videos and plays the tapped one. initData builds the list from
 * VideoModel.getVideo. A tap stores the item as selectedVideo and calls requestAction.
 * performAction then starts SimplePlayer with the video's title and url. The settings button opens
 * SettingActivity directly and does not go through requestAction.
 */
package com.pelviro.word.stwo.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.activity.SimplePlayer;
import com.pelviro.word.stwo.adapter.VideoAdapter;
import com.pelviro.word.stwo.common.BaseLazyFragment;
import com.pelviro.word.stwo.decoration.GridSpacingItemDecoration;
import com.pelviro.word.stwo.entity.VideoModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab3Frament extends BaseLazyFragment {

    @BindView(R.id.list)
    RecyclerView list;
    private VideoAdapter adapter;

    /**
     * One-column grid. Both spacing values for the decoration are 10 passed through
     * QMUIDisplayHelper.dp2px with the fragment's context.
     */
    private void setupList() {
        // The adapter holds the list that VideoModel.getVideo returns, and onItemClick reads items
        // from it by position.
        adapter = new VideoAdapter(VideoModel.getVideo());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        list.setAdapter(adapter);
        // Forwards taps to onItemClick, which uses only the position.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    /**
     * Null until the first tap; it is never reset, so a later performAction replays the last
     * video.
     */
    private VideoModel selectedVideo;

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedVideo = adapter.getItem(position);
        requestAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        super.initData();
        // setupList needs the bound list field, which is set during onCreateView.
        setupList();
    }


    @OnClick({ R.id.setting })
    public void onClick(View view) {
        // Settings opens right away, unlike video taps, which wait for performAction.
        switch (view.getId()) {
            case R.id.setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void performAction() {
        super.performAction();
        // Skips playback when no video has been tapped yet.
        if (selectedVideo != null) {
            SimplePlayer.start(context, selectedVideo.title, selectedVideo.url);
        }
    }
}
