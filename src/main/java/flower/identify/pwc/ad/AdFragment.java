/*
 * Base for tabs that show ads. Feed ads reuse AdActivity.loadExpressAd, and showAd plays a
 * full-screen video ahead of a subclass's action. Whatever happens to the ad, onAdOver runs the
 * two hooks, so a subclass puts its action in them and calls showAd instead of acting directly.
 */
package flower.identify.pwc.ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import flower.identify.pwc.base.BaseFragment;

/**
 * A tab that shows ads. A tap that waits for a full-screen ad is carried out by launchPicker and
 * dispatchPendingClick once the ad is over: closed, failed or not shown.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * requireActivity throws if the fragment is not attached.
     */
    protected void showFeedAd(FrameLayout container) {
        AdActivity.loadExpressAd(requireActivity(), AdConfig.getFeedCodeId(), container);
    }

    protected void showAd() {
        if (AdConfig.adClosed || AdConfig.videoAdHidden) {
            onAdOver();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        RecommendPrefs.getAdManager().createAdNative(requireActivity()).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdOver();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // onAdOver is handed to the ad as its interaction listener, so the hooks run only
                // after the video.
                ad.setFullScreenVideoAdInteractionListener(AdFragment.this::onAdOver);
                ad.showFullScreenVideoAd(requireActivity());
            }
        });
    }

    /**
     * launchPicker always runs before dispatchPendingClick; both are empty here.
     */
    private void onAdOver() {
        launchPicker();
        dispatchPendingClick();
    }

    protected void launchPicker() {
    }

    protected void dispatchPendingClick() {
    }
}
