package com.pelviro.word.stwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelviro.word.stwo.R;

import java.util.List;

/**
 * A grid of texts: the pinyin lists and the spelling columns.
 */
public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter(List<String> texts) {
        super(R.layout.item_text, texts);
    }

    @Override
    protected void convert(BaseViewHolder holder, String text) {
        holder.setText(R.id.text, text);
    }
}
