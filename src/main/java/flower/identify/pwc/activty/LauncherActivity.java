/*
 * Runs the startup sequence before the main screen. It fetches the remote ad configuration, copies
 * it into the static AdConfig fields, then after a short delay initialises the ad SDK and either
 * shows a splash ad or goes straight to MainActivity. Control moves fetchAdConfig, then
 * proceedAfterConfig, then initAdSdk, then loadSplashAd. Every branch, including fetch errors, SDK
 * failure and ad close, ends in goToMain, which starts MainActivity and finishes this screen.
 * AdConfig is shared global state, so later screens see the flags set here.
 */
package flower.identify.pwc.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import c.a.a.g.a;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mukt.yrt.vdsf.R;
import com.rxjava.rxlife.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import flower.identify.pwc.App;
import flower.identify.pwc.MainActivity;
import flower.identify.pwc.ad.AdActivity;
import flower.identify.pwc.ad.AdConfig;
import flower.identify.pwc.ad.RecommendPrefs;
import flower.identify.pwc.ad.ScreenUtils;
import flower.identify.pwc.base.BaseActivity;
import flower.identify.pwc.entity.AdConfigModel;
import flower.identify.pwc.entity.ApiConfig;

import g.f.i.p;

public class LauncherActivity extends BaseActivity {
    /**
     * Counts fetch attempts. Starting at 1, the error path retries until the count exceeds 2,
     * which gives three tries in total.
     */
    private int retryCount = 1;


    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the launch only brings an existing task to the front, this extra instance closes at
        // once instead of repeating startup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets AdActivity's static ad timestamps and first-show flag for this launch.
        AdActivity.lastAdTime  = 0L;
        AdActivity.lastVideoAdTime  = 0L;
        AdActivity.firstAdShow  = true;

        fetchAdConfig();


    }

    /**
     * Passing 0 for both animations removes the exit transition, so the hand-off to MainActivity
     * appears instant.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both window calls come before super.onCreate so they apply before any content view is
        // installed; requestWindowFeature is rejected once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Entry point after configuration. When ads are disabled, it skips both analytics and the ad
     * SDK and opens MainActivity. Otherwise it starts analytics, then RecommendPrefs.init, whose
     * callback chooses between the splash ad and direct navigation.
     */
    private void initAdSdk() {
        if (AdConfig.adClosed) {
            goToMain();
            return;
        }

        initUmengSdk();

        Log.i("广告TAG", "开始初始化");
        RecommendPrefs.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("广告TAG", "初始化成功");
                if (!AdConfig.splashAdHidden) {
                    loadSplashAd();
                } else {
                    // The success branch posts navigation to the UI thread, while loadSplashAd is
                    // called directly on the callback's thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }
            }

            @Override
            public void fail(int i, String s) {
                Log.i("广告TAG", "初始化失败");
                // An init failure turns ads off globally, so any later code that reads
                // AdConfig.adClosed also sees ads disabled.
                AdConfig.adClosed = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                });
            }
        });
    }

    private void initUmengSdk() {
        // The channel string resource labels the analytics data. The app key may already have been
        // replaced by the server's umengId in fetchAdConfig.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Requests a full-screen splash ad, giving the express size in dp and the image size in
     * pixels, with the slot id taken from AdConfig.
     */
    private void loadSplashAd() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int displayWidth = ScreenUtils.getScreenWidth(this);
        int displayHeight = ScreenUtils.getScreenHeight(this);
        float widthDp = ScreenUtils.getScreenWidthDp(this);

        float heightDp = ScreenUtils.pxToDp(this, displayHeight) ;


        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(displayWidth, displayHeight)
                .build();

        TTAdNative adNativeLoader = RecommendPrefs.getAdManager().createAdNative(this);

        // The last argument is the load timeout in milliseconds. A load or render failure goes to
        // goToMain through the failure methods below.
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {


            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

                if (ad == null) {
                    return;
                }
                // The container stays hidden until an ad has rendered. After showSplashView, the
                // screen waits for onSplashAdClose before it continues.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                //监听广告生命周期
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int i) {
                        // Whatever the close-type argument is, closing is the only way from a
                        // shown splash to MainActivity.
                        goToMain();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                });

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);


    }


    /**
     * Starts MainActivity before finishing this screen. Clearing the container drops the splash
     * ad's views.
     */
    private void goToMain() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();

        }
        finish();
    }



    /**
     * Queries the ad configuration for this package and channel. A response with the success code
     * and status 1 overwrites AdConfig; any other response only sets the close-ad flag. Both paths
     * then call proceedAfterConfig.
     */
    private void fetchAdConfig() {
        p request = p.p(ApiConfig.queryAdIdByPackage);
        // The package name is a fixed prefix plus the channel string resource, so each channel
        // build is looked up separately; for example, channel "oppo" gives
        // "com.mukt.yrt.vdsf.oppo".
        request.f("packageName", "com.mukt.yrt.vdsf." + App.getInstance().getString(R.string.channel));
        request.b(AdConfigModel.class).g(h.c(this)).a(new a<AdConfigModel>() {

            @Override
            public void e(AdConfigModel model) {
                if (model.getCode() == AdConfigModel.SUCCESSCODE && 1 == model.getStatus()) {
                    AdConfig.setAdAppId(model.getAdAppId());
                    AdConfig.setSplashCodeId(model.getSplashCodeId());
                    AdConfig.setVideoCodeId(model.getVideoCodeId());
                    AdConfig.setDialogCodeId(model.getDialogCodeId());
                    AdConfig.setBannerCodeId(model.getBannerCodeId());
                    AdConfig.setFeedCodeId(model.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(model.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(model.getSplashCodeId_other());

                    // Per-channel override: the field for this build's channel is compared with
                    // the literal below, and a match sets adClosed. Channels not listed leave the
                    // flag as it was.
                    String channel = App.getInstance().getString(R.string.channel);
                    String value;
                    switch (channel) {
                        case "tecent":
                            value = model.getTencent();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "baidu":
                            value = model.getBaidu();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "honor":
                            value = model.getHonor();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "oppo":
                            value = model.getOppo();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "three":
                            value = model.getThree();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "vivo":
                            value = model.getVivo();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "xiaomi":
                            value = model.getXiaomi();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        case "huawei":
                            value = model.getHuawei();
                            AdConfig.adClosed = "1.3".equalsIgnoreCase(value);
                            break;
                        default:
                            break;
                    }

                    // This runs after the channel check, so a closeAd of 1 disables ads even when
                    // the channel field did not match.
                    if (model.getCloseAd() == 1) {
                        AdConfig.adClosed = true;
                    }

                    AdConfig.adMode = model.getVacation();
                    AdConfig.adMode = model.getAdMode();

                    // Any value other than exactly 1 hides the splash ad; video ads follow the
                    // same rule.
                    AdConfig.splashAdHidden = model.getIsShowSplashAd() != 1;
                    AdConfig.videoAdHidden = model.getIsShowVideoAd() != 1;

                    // A key of five characters or fewer is treated as absent and the current
                    // umengAppKey stays; for example, "abc12" is ignored and "abc123" is used.
                    if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                        AdConfig.umengAppKey = model.getUmengId();
                    }

                    // Only a non-empty record number replaces the stored one; proceedAfterConfig
                    // displays it.
                    if (!TextUtils.isEmpty(model.getRecordNumber())) {
                        AdConfig.recordNumber = model.getRecordNumber();
                    }
                } else {
                    // On a failed code or a status other than 1, the ad ids are left untouched and
                    // only closeAd decides whether ads are off.
                    AdConfig.adClosed = 1 == model.getCloseAd();
                }
                proceedAfterConfig();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Trace: errors at count 1 and count 2 each raise the count and refetch. The third
                // error sees 3 and moves on with whatever AdConfig already holds.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }


    /**
     * Shows the record number when known, turns ads off if no splash code id is set, then delays
     * initAdSdk by 500 ms. The no-argument Handler binds to the calling thread's looper, and
     * setText needs the UI thread, so this must run on the main thread.
     */
    private void proceedAfterConfig() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        // With no splash code id there is nothing to request, so ads are closed and initAdSdk goes
        // straight to MainActivity.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
            new Handler().postDelayed(this::initAdSdk, 500);

    }


}
