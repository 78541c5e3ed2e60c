/*
 * Connects the second tab's four buttons to Tab2Frament.onClick, each through its own debouncing
 * listener. All four buttons share one handler, which tells them apart by view id. The binding
 * holds no references after construction.
 */
package com.pelviro.word.stwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviro.word.stwo.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        View view;
        // findRequiredView throws with the description if this id is missing from the layout, so
        // the layout and the annotation must stay in step.
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        // A new debouncing listener per button drops quick repeat clicks before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rendu, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pindu, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topinyin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nothing to clear, because the constructor stores no fields.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
