/*
 * Displays one DataModel article in a web view. start packs the model into the intent as a
 * Serializable extra, and initView reads it back for the title and the body. loadContent rewrites
 * the body HTML on a background thread, then posts the result to the UI thread. The loading
 * indicator shown before that thread starts is hidden only in the posted step, just before the
 * HTML is loaded.
 */
package flower.identify.pwc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.ad.AdActivity;
import flower.identify.pwc.entity.DataModel;
import flower.identify.pwc.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    /**
     * The "model" key must match the one read in initView, and DataModel must be Serializable for
     * getSerializableExtra to return it.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // Precondition: the activity is opened through start; without the extra, model is null and
        // the title lookup below cannot run.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());
        loadContent(model.getContent());

    }


    private void loadContent(String content) {
        showLoading("加载中...");

        // Jsoup parsing runs off the main thread; views are touched only inside the Runnable
        // posted below.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element body = Jsoup.parse(content);
                body.select("img").remove();

                Elements allImgElement = body.getElementsByTag("img");
                for (Element element : allImgElement) {
                    element.removeAttr("style");
                    element.attr("width", "100%").attr("height", "auto");
                }

                Elements allBtnElement = body.getElementsByTag("a");
                for (Element element : allBtnElement) {
                    element.removeAttr("href");
                }

                Elements els = body.getElementsByClass("reply-read");
                if (els != null) {
                    els.remove();
                }

                // html() serialises the edited tree, so every removal made above is reflected in
                // the string handed to the web view.
                String html = body.html();


                // Posting through topBar moves the work onto the main thread, where hideLoading
                // and the WebView call have to run.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();


    }

    private void onBackClick(View v) {
        finish();
    }
}
