/*
 * Sets the top bar title to "壁纸" in initView. The bound list receives no layout manager or adapter
 * here, and dispatchPendingClick does nothing.
 */
package flower.identify.pwc.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.ad.AdFragment;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * Left empty because this fragment records no pending clicks.
     */
    @Override
    protected void dispatchPendingClick() {

    }

    @Override
    protected void initView() {
        topbar.setTitle("壁纸");
    }


}
