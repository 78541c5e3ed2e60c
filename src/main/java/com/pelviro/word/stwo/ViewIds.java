/*
 * Holds layout view ids as plain int constants so other code can refer to them through one class;
 * each value is copied from the generated R.id class.
 */
package com.pelviro.word.stwo;

/**
 * The view ids that HanToPinyinActivity and TangPoetryActivity look up.
 */
public final class ViewIds {
    /**
     * The fields from here to bannerContainer2Id carry an Id suffix; topBarId and the topbar field
     * below hold the same id.
     */
    public static final int topBarId = R.id.topbar;
    public static final int etHanId = R.id.etHan;
    public static final int btnHanCopyId = R.id.btnHanCopy;
    public static final int etPinyinId = R.id.etPinyin;
    public static final int btnPinyinCopyId = R.id.btnPinyinCopy;
    public static final int bannerContainerId = R.id.bannerContainer;
    public static final int bannerContainer2Id = R.id.bannerContainer2;

    /**
     * From here each field is named exactly as its resource id.
     */
    public static final int topbar = R.id.topbar;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_author = R.id.tv_author;
    public static final int tv_content = R.id.tv_content;
    public static final int pb_load_poetry = R.id.pb_load_poetry;
    public static final int iv_play = R.id.iv_play;
    public static final int ll_play = R.id.ll_play;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
}
