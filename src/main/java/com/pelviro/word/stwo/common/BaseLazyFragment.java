package com.pelviro.word.stwo.common;

import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.pelviro.word.stwo.base.BaseFragment;

/**
 * Base for fragments whose actions go through the interstitial rule first.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /** Runs the interstitial rule of BaseAdActivity.showAd, then performAction(). */
    protected void requestAction() {
        BaseAdActivity.showAd(activity, this::performAction);
    }

    /** Called when the requested action may run. */
    protected void performAction() {
    }
}
