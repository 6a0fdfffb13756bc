/*
 * Shows a static about screen: BaseActivity inflates about_ui through getLayoutId, then initView
 * sets the title, adds a right-side image button that closes the screen, and prints a fixed
 * version label.
 */
package flower.identify.pwc.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        version.setText("V" + "1.3");

    }

    /**
     * The clicked view is ignored; finishing returns to whichever screen opened this one.
     */
    private void onBackClick(View v) {
        finish();
    }


}
