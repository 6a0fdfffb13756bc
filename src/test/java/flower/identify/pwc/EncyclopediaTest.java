/*
 * Drives the encyclopedia tab end to end: the tab's own list and the article it opens, each
 * category image with its list and first article, and how an article's HTML and the web view's
 * progress bar are handled. The articles come from plants.json, so the expected titles and counts
 * follow that asset.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.activty.ArticleDetailActivity;
import flower.identify.pwc.ad.AdConfig;
import flower.identify.pwc.entity.DataModel;
import flower.identify.pwc.fragment.ShareActivty;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The encyclopedia tab, the category lists and the article page. */
public class EncyclopediaTest extends AppTest {

    /**
     * AdConfig is static and shared by all tests, so ads are switched back on before MainActivity
     * opens on tab 1.
     */
    private static MainActivity tab2() {
        AdConfig.adClosed = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // The replace is committed asynchronously; without this the tab's views are not attached
        // yet.
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    /**
     * RecyclerView binds rows only during layout, and a 1000 by 3000 box is large enough for every
     * row, so getChildAt finds them.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void tab2ListsWildGrassAndATapOpensTheArticle() {
        MainActivity main = tab2();
        RecyclerView list = laidOut(main.findViewById(R.id.rv));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(List.of("狗尾草", "车前草", "蒲公英")));
        // Child 1 is the second row, whose article must open.
        list.getChildAt(1).performClick();
        // peek leaves the intent in the queue for follow to take.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ArticleDetailActivity article = follow(main);
        assertTrue(texts(article).contains("车前草"));
    }

    @Test
    public void eachCategoryImageOpensItsList() {
        MainActivity main = tab2();
        int[] images = {R.id.trees_baike, R.id.fruit_baike, R.id.flowers_baike, R.id.greens_baike, R.id.rice_baike};
        // Each pair holds a list's title and its first article's title, in the same order as the
        // images.
        String[][] expected = {{"树木百科", "银杏"}, {"水果百科", "苹果"}, {"花卉百科", "月季"}, {"蔬菜百科", "番茄"}, {"谷物百科", "水稻"}};
        for (int i = 0; i < images.length; i++) {
            click(main.findViewById(images[i]));
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            ShareActivty share = follow(main);
            // The images open types 1 to 5 in this order.
            assertEquals(i + 1, share.getIntent().getIntExtra("type", 0));
            RecyclerView list = laidOut(share.findViewById(R.id.list));
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(texts(share).containsAll(List.of(expected[i])));
            list.getChildAt(0).performClick();
            // The tapped row's intent carries the DataModel as the Serializable extra model, and
            // its title must match the expected first article.
            assertEquals(expected[i][1], ((DataModel) shadowOf(share).getNextStartedActivity().getSerializableExtra("model")).getTitle());
        }
    }

    @Test
    public void articleContentIsCleanedBeforeItLoads() {
        // Type 3 is the list that flowers_baike opens in the test above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivty.class).putExtra("type", 3);
        ShareActivty share = Robolectric.buildActivity(ShareActivty.class, intent).setup().get();
        laidOut(share.findViewById(R.id.list)).getChildAt(0).performClick();
        ArticleDetailActivity article = follow(share);
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // loadDataWithBaseURL may happen after setup, so the test waits for it.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("月季四季开花"));
        // Images, links and reply-read markup must be gone from the HTML that is loaded.
        assertFalse(html.contains("<img"));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));

        // The bar is the web view's first child, added in ProgressWebView's constructor.
        ProgressBar progress = (ProgressBar) ((ViewGroup) article.findViewById(R.id.webView)).getChildAt(0);
        // The chrome client is driven directly; its listener never reads the view, so null is
        // enough.
        web.getWebChromeClient().onProgressChanged(null, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // At 100 the bar hides.
        web.getWebChromeClient().onProgressChanged(null, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
