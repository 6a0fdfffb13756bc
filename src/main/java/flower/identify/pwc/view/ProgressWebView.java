/*
 * Adds a horizontal ProgressBar as a child of the WebView and installs a WebChromeClient that
 * moves the bar with page progress.
 */
package flower.identify.pwc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin bar across its top that shows the page's loading progress.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 3 dp in pixels: at density 2.75 this is 8.25, rounded to 8.
        int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
        // WebView's absolute layout params put the bar at x 0, y 0, across the full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Setting another WebChromeClient later replaces this one, and the bar stops moving.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visible below 100 and gone at 100: progress 40 shows the bar at 40, and 100
                // hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
