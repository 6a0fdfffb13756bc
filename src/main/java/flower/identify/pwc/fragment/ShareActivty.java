/*
 * Shows a vertical list of plant entries from one category, picked by the integer "type" extra,
 * and titles the top bar to match. initView reads the extra, passes the matching category string
 * to PlantDatabase.queryByType, hands the result to a HomeAdapter and attaches that adapter to the
 * RecyclerView. Tapping a row opens ArticleDetailActivity for that entry.
 */
package flower.identify.pwc.fragment;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.activty.ArticleDetailActivity;
import flower.identify.pwc.ad.AdActivity;
import flower.identify.pwc.entity.DataModel;
import flower.identify.pwc.service.PlantDatabase;

import java.util.List;

public class ShareActivty extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    private HomeAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private List<DataModel> models;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private List<DataModel> displayModels;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        // The back button only finishes this activity, which returns to the screen that launched
        // it.
        topBar.addLeftBackImageButton().setOnClickListener((v)->onBackClicked(v));
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HomeAdapter(null);
        // Tab2Frament sends 1 to 5 for its five category buttons. With no extra the default 0
        // matches no case, so the title is never set and displayModels stays null when it reaches
        // setList.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                topBar.setTitle("树木百科");
                // Each case passes its category string to queryByType exactly as written.
                // displayModels and models then refer to the same list object, not to a copy.
                models = PlantDatabase.queryByType("树木");displayModels =models;
                break;

            case 2:
                topBar.setTitle("水果百科");
                models = PlantDatabase.queryByType("水果");
                displayModels =models;
                break;

            case 3:
                topBar.setTitle("花卉百科");
                models = PlantDatabase.queryByType("花卉");
                displayModels =models;
                break;

            case 4:
                topBar.setTitle("蔬菜百科");models = PlantDatabase.queryByType("蔬菜");
                displayModels =models;
                break;

            case 5:
                topBar.setTitle("谷物百科");
                models = PlantDatabase.queryByType("谷物");
                displayModels =models;
                break;
        }
        adapter.setList(displayModels);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter hides the field, but both are the same
                // HomeAdapter, so its rows are DataModel and the cast holds.
                DataModel item = (DataModel) adapter.getItem(position);
                Log.d("gg", "onItemClick: " + item.getId());
                ArticleDetailActivity.start(context, item);
            }
        });
    }
}
