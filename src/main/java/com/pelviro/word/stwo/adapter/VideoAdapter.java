/*
 * Binds a list of VideoModel items to item_video rows, showing each model's title field in that
 * row's title view.
 */
package com.pelviro.word.stwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.entity.VideoModel;

import java.util.List;

/**
 * The video list, one title a row.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> videos) {
        super(R.layout.item_video, videos);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel video) {
        // A null title leaves the row's text empty.
        holder.setText(R.id.title, video.title);
    }
}
