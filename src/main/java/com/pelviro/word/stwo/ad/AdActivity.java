package com.pelviro.word.stwo.ad;

/**
 * The ad base under its other name: everything is in BaseAdActivity.
 */
public abstract class AdActivity extends BaseAdActivity {
}
