/*
 * Gives activities a shared setup: it sets the status bar mode, plays enter and back transitions,
 * inflates the subclass layout and binds it with ButterKnife. It also offers one loading dialog
 * and short-lived toasts, and it cleans up EventBus and open dialogs in onDestroy. Subclasses can
 * override isStatusBarDark and beforeSetContentView to change the setup, and
 * onPermissionSettingsReturned to react to the settings result. The dialog and toast fields are
 * shared by the show methods, dismissDialog and onDestroy.
 */
package com.pelviro.word.stwo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.pelviro.word.stwo.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for activities. onCreate calls getLayoutId for the content view and then initView, so
 * subclasses must supply both.
 */
public abstract class BaseActivity extends QMUIActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected Context context;
    protected BaseActivity activity;
    /**
     * Holds the most recent toast so onDestroy can cancel it; each new toast overwrites it.
     */
    private QMUITipDialog toastDialog;
    /**
     * Holds only the newest loading dialog, so dismissDialog and onDestroy reach that one and no
     * earlier one.
     */
    private QMUITipDialog dialog;

    protected boolean isStatusBarDark() {
        return false;
    }

    protected void beforeSetContentView() {
    }

    protected void showTipDialog(String message) {
        dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Same as showTipDialog, but create(false) passes false as the builder's cancelable flag.
     */
    protected void showNonCancelableTipDialog(String message) {
        dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        dialog = builder.create(false);
        dialog.show();
    }

    /**
     * Does nothing when no loading dialog has been created yet.
     */
    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The view only supplies the queue for the 1000 ms dismiss, which closes the toast shown here
     * even when a newer one has replaced toastDialog.
     */
    protected void showInfoToast(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        toastDialog = builder.create();
        toastDialog.show();
        QMUITipDialog shown = toastDialog;
        view.postDelayed(() -> dismissToastDialog(shown), 1000);
    }

    /**
     * Works like showInfoToast, with ICON_TYPE_SUCCESS as the icon.
     */
    protected void showWarningToast(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(message);
        toastDialog = builder.create();
        toastDialog.show();
        QMUITipDialog shown = toastDialog;
        view.postDelayed(() -> dismissToastDialog(shown), 1000);
    }

    private void dismissToastDialog(QMUITipDialog shown) {
        // The delayed dismiss may run after onDestroy has cancelled the dialog, or after the
        // dialog is already closed.
        if (shown.isShowing()) {
            shown.dismiss();
        }
    }

    /**
     * onActivityResult passes only results that carry this request code on to
     * onPermissionSettingsReturned.
     */
    private static final int REQUEST_SYSTEM_PERMISSION_CODE = 0x401;

    /**
     * Default hook only prints a marker line; subclasses override it to react.
     */
    protected void onPermissionSettingsReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Sets the back animation pair after finishing, so the closing transition uses it.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SYSTEM_PERMISSION_CODE) {
            onPermissionSettingsReturned();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of false gives light status bar mode.
        if (isStatusBarDark()) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        context = this;
        activity = this;
        // Sets the enter animation pair for this activity's opening transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Order matters: the hook runs before inflation, bind needs the inflated views, and
        // initView sees fields that are already bound.
        beforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The check means subclasses that never registered with EventBus are not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
        // Cancels any remaining dialogs and clears the fields so they no longer hold them.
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
