/*
 * Base for activities that show ads. loadExpressAd asks the ad SDK for an express ad as wide as
 * the screen and puts the first ad returned into a container; AdFragment reuses it for feed ads.
 * The public statics are a time record and a first-show flag shared by every ad screen.
 */
package flower.identify.pwc.ad;

import android.app.Activity;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import flower.identify.pwc.base.BaseActivity;

import java.util.List;

/**
 * A screen that shows ads. The statics are reset when the app starts.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastAdTime = 0L;
    public static long lastVideoAdTime = 0L;
    public static boolean firstAdShow = true;

    /**
     * Loads the banner code id's ad into bannerView; nothing happens when ads are closed or
     * bannerView is null.
     */
    public void showBannerAd(FrameLayout bannerView, ViewGroup bannerView2) {
        loadExpressAd(this, AdConfig.getBannerCodeId(), bannerView);
    }

    /**
     * Asks the ad SDK for an express ad of the code id and puts it in the container, unless ads
     * are closed.
     */
    static void loadExpressAd(Activity activity, String codeId, FrameLayout container) {
        if (AdConfig.adClosed || container == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(activity), 0)
                .build();
        RecommendPrefs.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears the container, so an earlier ad does not stay on screen.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty answer leaves whatever the container already shows.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                // Only the first ad is used, and it is rendered after its view is in the
                // container.
                ads.get(0).render();
            }
        });
    }
}
