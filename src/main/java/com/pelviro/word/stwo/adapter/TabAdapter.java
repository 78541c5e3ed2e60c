/*
 * Binds a list of drawable resource ids to item_tab rows, putting each id into that row's img
 * view.
 */
package com.pelviro.word.stwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelviro.word.stwo.R;

import java.util.List;

/**
 * The main screen's tabs, one image each.
 */
public class TabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public TabAdapter(List<Integer> icons) {
        super(R.layout.item_tab, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        // The Integer is used as a drawable resource id.
        holder.setImageResource(R.id.img, icon);
    }
}
