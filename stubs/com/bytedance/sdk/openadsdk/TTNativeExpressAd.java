// Stand-in for the ad SDK's banner and interstitial ad (not served): a placeholder that closes
// when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The banner: taken out of its slot when tapped. */
    public View getExpressAdView() {
        return TTAdNative.placeholder(context, Color.rgb(0, 121, 107), v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            dismissed();
        });
    }

    /** The interstitial: a dialog over the activity, closed when tapped. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(TTAdNative.placeholder(activity, Color.rgb(106, 27, 154), v -> {
            dialog.dismiss();
            dismissed();
        }));
        dialog.show();
    }

    private void dismissed() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}
