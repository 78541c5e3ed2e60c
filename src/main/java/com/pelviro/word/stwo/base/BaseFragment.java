/*
 * Gives QMUI fragments a shared setup. onCreateView inflates and binds the layout and then calls
 * initViews. onViewCreated calls initData only once per instance. onDestroy unregisters EventBus
 * and cancels any stored dialogs. Subclasses supply getLayoutId and can override initViews,
 * initData and onPermissionSettingsReturned.
 */
package com.pelviro.word.stwo.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments. onCreateView builds and binds the view; onViewCreated runs initData only
 * once per fragment instance.
 */
public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog toastDialog;
    private QMUITipDialog dialog;

    protected Context context;
    protected FragmentActivity activity;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflating with a null parent means no parent layout params are applied to the root's
        // layout attributes.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding comes before initViews, so bound fields are set when it runs.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    /**
     * This is an instance field, so it survives view re-creation. onViewCreated calls after the
     * first skip initData.
     */
    private boolean firstLoad = true;

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * Same request-code routing as in BaseActivity, for results delivered to this fragment.
     */
    private static final int REQUEST_SYSTEM_PERMISSION_CODE = 0x401;

    protected void onPermissionSettingsReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SYSTEM_PERMISSION_CODE) {
            onPermissionSettingsReturned();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only if a subclass registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
