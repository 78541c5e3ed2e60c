/*
 * Covers the settings screen and where it leads: which row opens which policy type, the
 * personalized-recommendation toggle, the feedback form's check, and how PrivacyActivity chooses
 * between a server page and bundled asset pages. policy() starts PrivacyActivity with a type extra
 * and returns the WebView's shadow, from which the tests read what was loaded. Server-backed cases
 * call serve() first and then settle() until a load is recorded, since the policy arrives
 * asynchronously.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelviro.word.stwo.activity.FeedbackActivity;
import com.pelviro.word.stwo.activity.PrivacyActivity;
import com.pelviro.word.stwo.activity.SettingActivity;
import com.pelviro.word.stwo.ad.AdSdkHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** Settings, feedback and the policies. */
public class SettingsTest extends AppTestBase {

    /**
     * Type 0 is the privacy policy, 1 the user agreement and 3 the child policy, as the asset URLs
     * checked below show.
     */
    private ShadowWebView policy(int type) {
        return shadowOf((WebView) start(PrivacyActivity.class, new Intent(app, PrivacyActivity.class).putExtra("type", type)).findViewById(R.id.webView));
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.feedback).performClick();
        idle();
        opened(FeedbackActivity.class);
        // Rows and expected type extras pair by index: policy gives 1, layoutPrivacy gives 0 and
        // childPolicy gives 3.
        int[] rows = {R.id.policy, R.id.layoutPrivacy, R.id.childPolicy};
        int[] types = {1, 0, 3};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            idle();
            assertEquals(types[i], opened(PrivacyActivity.class).getIntExtra("type", -1));
        }
    }

    @Test
    public void personalRecommendToggleFlipsFlagAndIcon() {
        ImageView toggle = start(SettingActivity.class).findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Compares the resource id the drawable was created from, which ties the icon to the open
        // or closed state.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        // One tap turns the setting off, swaps in the closed icon and shows a toast saying
        // recommendation is off.
        assertFalse(AdSdkHelper.isPersonalRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        // With the contact field empty, submit shows a hint and keeps the screen open. Once both
        // fields are filled, it confirms, clears the content and finishes.
        feedback.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("请先填写意见或者联系方式", dialogText().getText().toString());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", dialogText().getText().toString());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPolicyComesFromTheServer() throws Exception {
        serve(null);
        ShadowWebView web = policy(0);
        settle(() -> web.getLastLoadDataWithBaseURL() != null);
        // The server's policy is loaded as data with a base URL and starts with the server
        // version's heading, unlike the asset pages, which load by URL.
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("<h3>隐私政策（服务器版）</h3>"));
    }

    @Test
    public void privacyPolicyFallsBackToTheBundledPage() throws Exception {
        // No serve() call here, so nothing answers on the config port and the bundled privacy
        // asset is loaded instead.
        ShadowWebView unreachable = policy(0);
        settle(() -> unreachable.getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/privacy_policy.html", unreachable.getLastLoadedUrl());
        // An empty getPolicy object from the server also falls back to the same asset.
        serve("{\"getPolicy\": {}}");
        ShadowWebView unknown = policy(0);
        settle(() -> unknown.getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/privacy_policy.html", unknown.getLastLoadedUrl());
    }

    @Test
    public void bundledPagesByTypeAndTheBridgeToTheChildPolicy() throws Exception {
        assertEquals("file:///android_asset/user_agreement.html", policy(1).getLastLoadedUrl());
        ShadowWebView child = policy(3);
        assertEquals("file:///android_asset/child_privacy_policy.html", child.getLastLoadedUrl());
        // The client's page-finished handler is invoked directly, after which the screen must have
        // evaluated a script beginning with setNotice(.
        child.getWebViewClient().onPageFinished(null, null);
        assertTrue(child.getLastEvaluatedJavascript().startsWith("setNotice("));
        // The page bridge is registered under the name android. showChildPolicy is called
        // reflectively, with setAccessible in case its class isn't public, and must open
        // PrivacyActivity with type 3.
        Object bridge = child.getJavascriptInterface("android");
        Method showChildPolicy = bridge.getClass().getMethod("showChildPolicy");
        showChildPolicy.setAccessible(true);
        showChildPolicy.invoke(bridge);
        assertEquals(3, opened(PrivacyActivity.class).getIntExtra("type", -1));
    }
}
