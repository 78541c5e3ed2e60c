/*
 * Feedback form with contact and content fields under a titled top bar whose back button closes
 * the screen. Submit requires both fields to be non-empty. If either is empty it shows a hint
 * toast and stays open; otherwise it shows a toast, empties the content field and finishes.
 */
package com.pelviro.word.stwo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etphonenum)
    EditText etphonenum;
    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }


    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            // TextUtils.isEmpty treats null and zero length alike, and whitespace-only text counts
            // as filled.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())){
                showInfoToast(etContent, "请先填写意见或者联系方式");
            }else{
                showWarningToast(etContent, "提交成功");
                etContent.setText("");
                finish();
            }
        }
    }

}
