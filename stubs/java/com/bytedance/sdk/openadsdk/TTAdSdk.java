/*
 * Stand-in for the ad SDK, which cannot be had here: the SDK starts, and every ad request
 * answers "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {
    /** The code and message of every ad request's answer. */
    public static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TTAdSdk() {
    }

    public static void init(Context context, String appId, boolean personalRecommend, Callback callback) {
        Log.i("TTAdSdk", "init appId=" + appId + " personalRecommend=" + personalRecommend);
        // init always posts success to the main looper and never calls fail, whatever the appId;
        // the real SDK can report a failed start through fail.
        MAIN.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return context -> new NoAdNative();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            Log.i("TTAdSdk", "splash ad " + adSlot.getCodeId() + ": " + NO_AD_MSG);
            // Every splash request logs its code id and then fails with NO_AD, and the timeout is
            // ignored. The real SDK requests an ad and can call onSplashLoadSuccess.
            MAIN.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            // Native express and full-screen video requests always answer onError with NO_AD here
            // and never deliver an ad, unlike the real SDK.
            MAIN.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            MAIN.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }
}
