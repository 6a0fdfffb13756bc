/*
 * Lists the "野草" category from PlantDatabase, shows a feed ad in fl, and offers five category
 * buttons. A tap on a row or a button does not navigate at once: it records the target in
 * selectedModel or pendingViewId and calls showAd. dispatchPendingClick later reads that record.
 * It opens the saved row's article detail or launches ShareActivty with the button's type, then
 * clears both records.
 */
package flower.identify.pwc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.activty.ArticleDetailActivity;
import flower.identify.pwc.ad.AdFragment;
import flower.identify.pwc.entity.DataModel;
import flower.identify.pwc.service.PlantDatabase;

import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private List<DataModel> models;
    private List<DataModel> allModels;
    private YeCaoAdapter adapter;
    private DataModel selectedModel;
    @BindView(R.id.trees_baike)
    ImageView trees_baike;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * The five ids listed here map in dispatchPendingClick to type extras 1 to 5, in the same
     * order.
     */
    @OnClick({R.id.trees_baike,R.id.fruit_baike,R.id.flowers_baike,R.id.greens_baike,R.id.rice_baike })
    public void onClick(View view) {
        // Only the id is stored here. The screen switch waits for dispatchPendingClick, so showAd
        // comes first.
        pendingViewId = view.getId();
        showAd();
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new YeCaoAdapter(null);
        models = PlantDatabase.queryByType("野草");
        // allModels and models are the same list object. Changes through either one are seen by
        // the adapter.
        allModels = models;
        adapter.setList(models);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A stored row takes precedence over any pending button id when the click is
                // dispatched.
                selectedModel = (DataModel) adapter.getItem(position);
                showAd();
            }
        });
    }

    private Intent shareIntent;
    /**
     * -1 marks "no button click pending". dispatchPendingClick resets the field to -1 after each
     * run.
     */
    private int pendingViewId = -1;

    // Carries out the click saved by onClick or the item listener.
    @Override
    protected void dispatchPendingClick() {
        // Posting through trees_baike puts the dispatch on the UI thread's queue after current
        // work. The view serves only as a handle for post.
        trees_baike.post(new Runnable() {
            @Override
            public void run() {
                // If both a row and a button were recorded, only the row is opened, but both
                // records are still cleared below.
                if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel);
                } else if (pendingViewId != -1) {
                    // Example: tapping fruit_baike stores its id, and this switch builds an intent
                    // with type 2. ShareActivty then titles itself "水果百科" and queries "水果".
                    switch (pendingViewId) {
                        case R.id.trees_baike:
                            shareIntent = new Intent(getContext(), ShareActivty.class);
                            shareIntent.putExtra("type", 1);
                            break;
                        case R.id.fruit_baike:
                            shareIntent = new Intent(getContext(), ShareActivty.class);
                            shareIntent.putExtra("type", 2);
                            break;
                        case R.id.flowers_baike:
                            shareIntent = new Intent(getContext(), ShareActivty.class);
                            shareIntent.putExtra("type", 3);
                            break;
                        case R.id.greens_baike:
                            shareIntent = new Intent(getContext(), ShareActivty.class);
                            shareIntent.putExtra("type", 4);
                            break;
                        case R.id.rice_baike:
                            shareIntent = new Intent(getContext(), ShareActivty.class);
                            shareIntent.putExtra("type", 5);
                            break;
                    }
                    startActivity(shareIntent);
                }
                // Both records are cleared on every run, so a repeat dispatch with nothing stored
                // does nothing.
                selectedModel = null;
                pendingViewId = -1;
            }
        });

    }
}
