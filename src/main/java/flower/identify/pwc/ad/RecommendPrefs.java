/*
 * Wraps the ad SDK's start and its manager, and stores in a private preferences file whether
 * personalised recommendation is on. init reads that switch when it is called, so a later change
 * reaches the SDK only at the next init.
 */
package flower.identify.pwc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flower.identify.pwc.App;

/**
 * Starts the ad SDK and keeps the user's personalised-recommendation switch.
 */
public final class RecommendPrefs {
    private static final String FILE = "recommend";
    private static final String KEY_NOTICE_OPEN = "notice_open";

    private RecommendPrefs() {
    }

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), isNoticeOpen(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isNoticeOpen() {
        // Defaults to on when the user never chose.
        return prefs().getBoolean(KEY_NOTICE_OPEN, true);
    }

    public static void setNoticeOpen(boolean open) {
        // apply writes to disk in the background, but prefs returns the new value at once.
        prefs().edit().putBoolean(KEY_NOTICE_OPEN, open).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
