package flower.identify.pwc.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.c.c_2;
import com.quexin.pickmedialib.d.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import flower.identify.pwc.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<c_2> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.p("语录");
        // The listener reads pickerLauncher when tapped, not when it is set, so the assignment
        // below still reaches the button.
        topbar.n("选择", R.id.topbar_right_btn).setOnClickListener(v -> {
            c_2 options = new c_2();
            options.H();
            options.K(1);
            pickerLauncher.launch(options);
        });

        // 注册
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<a>() {
            @Override
            public void onActivityResult(a result) {
                if (result.d()) {
                    result.c();
                }
            }
        });
    }

    /**
     * No pending click is kept here, so there is nothing to dispatch.
     */
    @Override
    protected void dispatchPendingClick() {

    }
}
