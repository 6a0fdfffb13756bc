/*
 * Titles the top bar "语录" and adds a right-hand "选择" button. The button launches a single-image
 * media picker with request code 1 through pickerLauncher, which is registered in initView. The
 * result callback only checks success and reads the request code back. dispatchPendingClick does
 * nothing here.
 */
package flower.identify.pwc.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import flower.identify.pwc.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        // The lambda reads pickerLauncher at click time. The assignment a few lines below
        // therefore takes effect before any tap can reach it.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(v -> {
            MediaPickerParameter options = new MediaPickerParameter();
            options.image();
            options.requestCode(1);
            pickerLauncher.launch(options);
        });

        // 注册
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                if (result.isSuccess()) {
                    result.getRequestCode();
                }
            }
        });
    }

    @Override
    protected void dispatchPendingClick() {

    }
}
