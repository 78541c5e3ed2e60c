/*
 * Shows one of three legal texts in a WebView, chosen by an int extra. Type 0 fetches the privacy
 * policy from the server and falls back to a bundled asset page, type 3 loads the children's
 * policy asset, and any other value loads the user agreement asset. After each page finishes
 * loading, the activity calls JavaScript functions on the page to fill in the company and app
 * names. Page script can call back through the bridge registered as "android", which opens another
 * instance of this screen for the children's policy.
 */
package com.pelviro.word.stwo.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.base.BaseActivity;
import com.pelviro.word.stwo.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class PrivacyActivity extends BaseActivity {

  @BindView(R.id.webView) WebView webView;
  @BindView(R.id.topBar) QMUITopBarLayout topBar;

  /**
   * Opens this screen; type picks the document as initView describes. For example, the settings
   * screen passes 1, which ends in the user agreement branch.
   */
  public static void start(Context context, int type) {
    Intent it = new Intent(context, PrivacyActivity.class);
    it.putExtra("type", type);
    context.startActivity(it);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_privacy;
  }

  @Override protected void initView() {
    // A missing extra reads as 0, which selects the remote privacy policy.
    int type = getIntent().getIntExtra("type", 0);
    webView.getSettings().setJavaScriptEnabled(true);
    // Page script reaches the JsBridge instance as window.android; this only works because
    // JavaScript is enabled on the line above.
    webView.addJavascriptInterface(new JsBridge(this), "android");
    webView.getSettings().setDefaultTextEncodingName("UTF-8");

    webView.setWebViewClient(new WebViewClient() {
      // Fires for every finished load, including the HTML built from the server response, so each
      // page receives the same calls.
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The empty callbacks discard the script result. If the page lacks one of these functions,
        // the call fails inside the page and nothing here notices.
        webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
            new ValueCallback<String>() {
              @Override public void onReceiveValue(String s) {

              }
            });

        webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')",
            new ValueCallback<String>() {
              @Override public void onReceiveValue(String s) {

              }
            });

        // Only for the build channel equal to this literal, setNotice also passes the page a
        // notice about personalized content and ads.
        if ("vivo".equals(getString(R.string.channel))){
          webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')",
                  new ValueCallback<String>() {
                      @Override public void onReceiveValue(String s) {

                      }
                  });
        }

      }
    });

    if (type == 0) {
      topBar.setTitle("隐私政策");
      loadPolicy();
    } else if (type == 3){
      topBar.setTitle("儿童用户隐私政策");
      webView.loadUrl("file:///android_asset/child_privacy_policy.html");
    }else {
      topBar.setTitle("用户协议");
      webView.loadUrl("file:///android_asset/user_agreement.html");
    }

    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
  }

  private void loadPolicy() {

    showTipDialog("加载中...");
    RxHttpNoBodyParam request = RxHttp.get("api/getPolicy");
    request.add("umengid", "com.pelviro.word.stwo");
    // RxLife.toMain delivers the events on the main thread and ties the subscription to this
    // activity, so the WebView is only touched from the UI thread.
    request.asClass(PolicyModel.class).to(RxLife.toMain(this)).subscribe(new ResourceObserver<PolicyModel>() {
      @Override public void onNext(PolicyModel jsonBean) {

        dismissDialog();

        // A non-200 code, a missing obj or empty content all fall back to the bundled page, the
        // same as a network error in onError.
        if (jsonBean.code == 200 && jsonBean.obj != null
            && !TextUtils.isEmpty(jsonBean.obj.privContent)) {

          // Markup survives only if privContent arrives entity-encoded: "&lt;p&gt;" becomes "<p>",
          // while a raw <p> tag is stripped.
          String text = Html.fromHtml(jsonBean.obj.privContent).toString();
          webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        } else {
          webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
      }

      @Override public void onError(Throwable e) {

        dismissDialog();
        webView.loadUrl("file:///android_asset/privacy_policy.html");
      }

      @Override public void onComplete() {
        dismissDialog();
      }
    });
  }

  private void onBackClick(View view) {
    finish();
  }

  class JsBridge {

    Context context;

    public JsBridge(Context context) {
      this.context = context;
    }

    /**
     * WebView calls bridge methods on its own background thread, not the UI thread; this method
     * only starts a new screen with type 3.
     */
    @JavascriptInterface
    public void showChildPolicy(){
      PrivacyActivity.start(context,3);
    }
  }
}
