/*
 * Splash entry point that decides from a remote config whether ads run, then either shows a
 * full-screen splash ad or goes straight to MainActivity. initView picks one of two config
 * requests. Each request parses its reply into static AppConfig and BaseAdActivity settings,
 * retries on error, and then calls startSplashFlow. startSplashFlow waits 500 ms before initAdSdk,
 * which starts analytics and the ad SDK and loads the splash ad. Every failure or close path ends
 * in openMain, which starts the home screen and finishes this one.
 */
package com.pelviro.word.stwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelviro.word.stwo.MainActivity;
import com.pelviro.word.stwo.R;
import com.pelviro.word.stwo.ad.AdSdkHelper;
import com.pelviro.word.stwo.ad.AppConfig;
import com.pelviro.word.stwo.ad.BaseAdActivity;
import com.pelviro.word.stwo.ad.ScreenUtils;
import com.pelviro.word.stwo.base.BaseActivity;
import com.pelviro.word.stwo.entity.AdConfigModel;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import java.util.Map;

public class LauncherActivity extends BaseActivity {


    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both config requests. Starting at 1, each error raises it to 2 and then 3 with a
     * retry each time. The third failure (3 > 2) moves on to startSplashFlow, so at most three
     * requests are made.
     */
    private int retryCount = 1;

    /**
     * Clears the splash container so the ad view is detached before finish(). The null check skips
     * this when the field was never set.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        finish();
    }

    private void fetchAdConfig() {
        // Queries the config with the app key from AppConfig. RxLife delivers the result on the
        // main thread, tied to this activity's lifecycle.
        final RxHttpNoBodyParam request = RxHttp.get("api/queryConfigByKey");
        request.add("key", AppConfig.getAppKey());
        ObservableLife<AdConfigModel> response = request.asClass(AdConfigModel.class).to(RxLife.toMain(this));
        response.subscribe(new ResourceObserver<AdConfigModel>(){
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AdConfigModel result) {
                // A non-200 reply, or one without obj, falls back to the closeAd flag alone: 1
                // disables ads and any other value enables them.
                if (result.getCode() == 200) {
                    Map<String, String> objMap = result.getObj();

                    if (objMap != null) {
                        String status = objMap.get("status");
                        // Status "0" together with this channel's entry of "1.1" disables ads
                        // outright. Otherwise huawei and vivo builds follow closeAd, unless
                        // closeAd is -1. Every other channel, and any channel when closeAd is -1,
                        // disables ads only when its map entry is "1.1".
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(objMap.get(getString(R.string.channel)))) {
                            AppConfig.adDisabled = true;
                        } else {
                            String channel = getString(R.string.channel);
                            if (result.getCloseAd() == -1) {
                                AppConfig.adDisabled = "1.1".equalsIgnoreCase(objMap.get(getString(R.string.channel)));
                            } else if (("huawei".equals(channel) || "vivo".equals(channel))) {
                                AppConfig.adDisabled = result.getCloseAd() == 1;
                            } else {
                                AppConfig.adDisabled = "1.1".equalsIgnoreCase(objMap.get(getString(R.string.channel)));
                            }
                        }


                        // Later rules override earlier ones. The server's vacation value is taken
                        // first, status "0" then forces 0, and a meizu entry of "1" or "2" wins
                        // over both. For example, vacation 2 with status "0" and no meizu entry
                        // gives 0.
                        AppConfig.vacationMode = result.getVacation();
                        if ("0".equals(status)) {
                            AppConfig.vacationMode = 0;
                        }

                        String meizu = objMap.get("meizu");
                        if ("1".equals(meizu)) {
                            AppConfig.vacationMode = 1;
                        } else if ("2".equals(meizu)) {
                            AppConfig.vacationMode = 2;
                        }

                        // 配置值以分钟为单位
                        String baidu = objMap.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                // For example "5" gives 5 × 60 × 1000 = 300000 ms. A non-numeric
                                // value is logged and leaves the previous delay in place.
                                BaseAdActivity.splashDelayMs = Integer.parseInt(baidu) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AppConfig.adDisabled = result.getCloseAd() == 1;
                    }
                } else {
                    AppConfig.adDisabled = result.getCloseAd() == 1;
                }

                startSplashFlow();
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    startSplashFlow();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }

    /**
     * Full analytics init, following the preInit in App.onCreate. It is reached only when ads are
     * enabled.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.channel, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    private void initAdSdk() {
        // With ads off the app goes straight to the home screen, and neither SDK is started.
        if (!AppConfig.adDisabled) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // Skips SDK init when it has already completed earlier in this process.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkHelper.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // Turning ads off here also holds for later screens, for example
                        // MainActivity's banner setup.
                        AppConfig.adDisabled = true;
                        openMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            openMain();
        }
    }

    private void loadSplashAd() {
        // The pixel size for image ads and the dp size for express ads both describe the full
        // screen. getDpHeight is given the pixel height to convert.
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        float dpWidth = ScreenUtils.getDpWidth(this);
        float dpHeight = ScreenUtils.getDpHeight(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getCodeId())
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                .setImageAcceptedSize(width, height)
                .build();
        // The last argument, 3500, is the load timeout in milliseconds. A load failure, a render
        // failure or the ad's close callback each lead to openMain.
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int type) {
                        openMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                openMain();
            }

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                openMain();
            }
        }, 3500);

    }


    /**
     * Uses the package name as key. Unlike fetchAdConfig, it also stores the app name and
     * per-store values, has no status-"0" shortcut for disabling ads, and retries itself.
     */
    private void fetchConfigFallback() {
        final RxHttpNoBodyParam request = RxHttp.get("api/queryConfigByKey");
        request.add("key", "com.pelviro.word.stwo");
        ObservableLife<AdConfigModel> response = request.asClass(AdConfigModel.class).to(RxLife.toMain(this));
        response.subscribe(new ResourceObserver<AdConfigModel>(){
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AdConfigModel result) {
                if (result.getCode() == 200) {
                    Map<String, String> objMap = result.getObj();

                    if (objMap != null) {
                        AppConfig.setAppName(objMap.get("appName"));
                        AppConfig.setHuawei(objMap.get("huawei"));
                        AppConfig.setVivo(objMap.get("vivo"));
                        AppConfig.setXiaomi(objMap.get("xiaomi"));
                        AppConfig.setOppo(objMap.get("oppo"));
                        AppConfig.setThree(objMap.get("three"));

                        String channel = getString(R.string.channel);
                        if (result.getCloseAd() == -1) {
                            AppConfig.adDisabled = "1.1".equalsIgnoreCase(objMap.get(getString(R.string.channel)));
                        } else if (("huawei".equals(channel) || "vivo".equals(channel))) {
                            AppConfig.adDisabled = result.getCloseAd() == 1;
                        } else {
                            AppConfig.adDisabled = "1.1".equalsIgnoreCase(objMap.get(getString(R.string.channel)));
                        }

                        // Same order of precedence as in fetchAdConfig: the server vacation value,
                        // then status "0" forcing 0, then a meizu value of "1" or "2" winning.
                        AppConfig.vacationMode = result.getVacation();

                        String status = objMap.get("status");
                        if ("0".equals(status)) {
                            AppConfig.vacationMode = 0;
                        }

                        String meizu = objMap.get("meizu");
                        if ("1".equals(meizu)) {
                            AppConfig.vacationMode = 1;
                        } else if ("2".equals(meizu)) {
                            AppConfig.vacationMode = 2;
                        }

                        String baidu = objMap.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                BaseAdActivity.splashDelayMs = Integer.parseInt(baidu) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        AppConfig.adDisabled = result.getCloseAd() == 1;
                    }
                } else {
                    AppConfig.adDisabled = result.getCloseAd() == 1;
                }

                startSplashFlow();
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    startSplashFlow();
                } else {
                    retryCount++;
                    fetchConfigFallback();
                }
            }
        });

    }


    private void startSplashFlow() {
        // An empty ad code id disables ads, so initAdSdk then opens the main screen directly.
        if (TextUtils.isEmpty(AppConfig.getCodeId())) {
            AppConfig.adDisabled = true;
        }

        // The Handler uses the calling thread's looper. Replies arrive on the main thread, so
        // initAdSdk runs there after 500 ms.
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // A relaunch while the task already exists carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
        // Finishing here leaves the existing screens in place instead of rerunning the splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets the static ad timing state shared through BaseAdActivity at the start of each
        // fresh launch.
        BaseAdActivity.startTime = 0;
        BaseAdActivity.lastTime = 0;
        BaseAdActivity.firstLaunch = true;

        // An app key of "1" or an empty ad code id uses the package-name request. Otherwise the
        // app-key request is used.
        if (!"1".equals(AppConfig.getAppKey())) {
            if (TextUtils.isEmpty(AppConfig.getCodeId())) {
                fetchConfigFallback();
            } else {
                fetchAdConfig();
            }
        } else {
            fetchConfigFallback();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 去除Activity切换的窗口动画
        overridePendingTransition(0, 0);
    }

    /**
     * Window features must be requested before any content view is set, so these two calls come
     * before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

}
