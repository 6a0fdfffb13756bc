/*
 * Checks the settings tab of MainActivity and the pages its entries open. settings sets
 * AdConfig.recordNumber before building the activity, so the tab shows that number, then selects
 * tab 4 and runs the pending fragment transaction. OtherChannelActivity hosts SettingFragment
 * alone, with resources whose channel string has another value, to check how the tab reacts to the
 * channel. privacy builds PrivacyActivity for one type and waits until its WebView has loaded a
 * URL, whose source depends on CONFIG's policies and its down flag.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.activty.AboutActivity;
import flower.identify.pwc.activty.FeedbackActivity;
import flower.identify.pwc.activty.PrivacyActivity;
import flower.identify.pwc.ad.AdConfig;
import flower.identify.pwc.ad.RecommendPrefs;
import flower.identify.pwc.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The settings tab and its pages. */
public class SettingsTest extends AppTest {

    private static MainActivity settings() {
        AdConfig.recordNumber = "京ICP备12345678号";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is
        // compared with the R.mipmap ids below.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchFlipsTheStoredFlagAndItsIcon() {
        MainActivity main = settings();
        assertTrue(texts(main).containsAll(java.util.List.of("我的", "京ICP备12345678号")));
        ImageView notice = main.findViewById(R.id.qib_user_notice);
        assertTrue(notice.isShown());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        // Each click flips RecommendPrefs' notice flag, swaps the icon and toasts the new state,
        // so two clicks return it to open.
        click(notice);
        assertFalse(RecommendPrefs.isNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        click(notice);
        assertTrue(RecommendPrefs.isNoticeOpen());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    /** Hosts the settings tab where the channel string is another one. */
    public static class OtherChannelActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be in place before super.onCreate so that AppCompat finds an
            // AppCompat theme when it sets up the window.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously, so its view exists when setup()
            // returns and the test can look it up.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        }

        @Override
        public Resources getResources() {
            Resources resources = super.getResources();
            // Every getResources call wraps the same assets, metrics and configuration in a new
            // Resources. Only getString(int) for R.string.channel is changed; every other id falls
            // through to the real strings.
            return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.channel ? "oppo" : super.getString(id);
                }
            };
        }
    }

    @Test
    public void switchIsHiddenOnAnotherChannel() {
        OtherChannelActivity activity = Robolectric.buildActivity(OtherChannelActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.qib_user_notice).getVisibility());
    }

    @Test
    public void eachEntryOpensItsPage() {
        MainActivity main = settings();
        click(main.findViewById(R.id.policy));
        // The policy entry passes type 1 and the privacy entry type 0. Below, type 0 loads the
        // privacy policy and type 1 the user agreement.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(main.findViewById(R.id.layoutPrivacy));
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(main.findViewById(R.id.layoutAbout));
        AboutActivity about = follow(main);
        assertTrue(texts(about).containsAll(java.util.List.of("关于我们", "V1.3")));
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
        click(main.findViewById(R.id.feedback));
        FeedbackActivity feedback = follow(main);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(dialogTexts().contains("提交成功"));
        // A successful submit is expected to clear the input, show 提交成功 and finish the page.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    private static ShadowWebView privacy(int type) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // The URL can be loaded after setup returns, because the page first asks the server. The
        // wait is therefore for any URL, remote or asset.
        waitUntil(() -> web.getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void privacyPagesComeFromTheServerElseFromTheAssets() {
        assertEquals(CONFIG.baseUrl() + "policy/privacy_9.html", privacy(0).getLastLoadedUrl());
        ShadowWebView agreement = privacy(1);
        assertEquals(CONFIG.baseUrl() + "policy/user_rule_9.html", agreement.getLastLoadedUrl());
        // ShadowWebView loads no pages, so onPageFinished is called by hand with a null WebView.
        // The client is expected to run textModify with the app name then.
        agreement.getWebViewClient().onPageFinished(null, agreement.getLastLoadedUrl());
        assertEquals("textModify('植物识别')", agreement.getLastEvaluatedJavascript());

        // Removing this entry takes away the server's page for com.mukt.yrt.vdsf/9, so the page
        // must fall back to the bundled asset. finally restores the entry for the other tests.
        JsonObject policy = CONFIG.policies.remove("com.mukt.yrt.vdsf/9");
        try {
            assertEquals("file:///android_asset/privacy_policy.html", privacy(0).getLastLoadedUrl());
        } finally {
            CONFIG.policies.put("com.mukt.yrt.vdsf/9", policy);
        }
        // With the server down, the agreement also falls back to its asset, and the loading dialog
        // must be dismissed on that path too.
        CONFIG.down = true;
        try {
            assertEquals("file:///android_asset/user_agreement.html", privacy(1).getLastLoadedUrl());
            assertFalse("the loading tip is gone", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            CONFIG.down = false;
        }
    }
}
