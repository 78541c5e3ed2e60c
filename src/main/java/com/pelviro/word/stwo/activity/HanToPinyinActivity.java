/*
 * Screen that converts typed or pasted Chinese text into tone-marked pinyin and copies the result
 * to the clipboard. Every view is reached through findViewCached, which memoises findViewById by
 * id. onBtnClick identifies the pressed button by comparing the view against the cached instance.
 * lastHanInput holds the text last converted, so pressing convert again on unchanged input keeps
 * whatever is in the pinyin field.
 */
package com.pelviro.word.stwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.pelviro.word.stwo.App;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.ViewIds;
import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class HanToPinyinActivity extends BaseAdActivity {
    /**
     * Raw map from view id to view, created on the first lookup.
     */
    private HashMap viewCache;
    private String lastHanInput = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_han_to_pinyin;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findViewCached(ViewIds.topBarId);
        QMUIQQFaceView title = topBar.setTitle("汉字转拼音");
        title.setTextSize(QMUIDisplayHelper.dpToPx(24));
        App app = App.getInstance();
        title.setTypeface(app.getTitleTypeface());

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        loadBanner((FrameLayout) findViewCached(ViewIds.bannerContainerId), (FrameLayout) findViewCached(ViewIds.bannerContainer2Id));
    }

    public final void onBtnClick(View view) throws PinyinException {
        // The identity check works because findViewCached returns the same View object each time
        // for a given id.
        if (view == findViewCached(ViewIds.btnHanCopyId)) {
            int hanId = ViewIds.etHanId;
            QMUIKeyboardHelper.hideKeyboard(findViewCached(hanId));
            EditText han = (EditText) findViewCached(hanId);
            String matchStr = han.getText().toString();
            if (matchStr.length() == 0) {
                showInfoToast((QMUITopBarLayout) findViewCached(ViewIds.topBarId), "请输入或者粘贴中文！");
            } else if (!matchStr.equals(this.lastHanInput)) {
                System.out.println("change");
                this.lastHanInput = matchStr;
                // Characters are joined with commas and carry tone marks, for example 你好 becomes
                // nǐ,hǎo.
                String pinyin = PinyinHelper.convertToPinyinString(matchStr, ",", PinyinFormat.WITH_TONE_MARK);
                EditText et_pinyin = (EditText) findViewCached(ViewIds.etPinyinId);
                et_pinyin.setText(pinyin);
            }
        } else if (view == findViewCached(ViewIds.btnPinyinCopyId)) {
            int pinyinId = ViewIds.etPinyinId;
            QMUIKeyboardHelper.hideKeyboard(findViewCached(pinyinId));
            EditText et_pinyin = (EditText) findViewCached(pinyinId);
            String pinyin = et_pinyin.getText().toString();
            if (pinyin.length() == 0) {
                showInfoToast((QMUITopBarLayout) findViewCached(ViewIds.topBarId), "没有可复制内容！");
            } else {
                App.getInstance().copyToClipboard(pinyin);
                showInfoToast((QMUITopBarLayout) findViewCached(ViewIds.topBarId), "复制成功~");
            }
        }
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null result is cached too, but get() then returns null again, so an id with no view is
        // looked up afresh on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
