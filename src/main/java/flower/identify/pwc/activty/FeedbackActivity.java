/*
 * Collects free-text feedback. The submit button, wired in FeedbackActivity_ViewBinding, shows a
 * confirmation tip, clears the input and closes the screen; the entered text is only cleared.
 */
package flower.identify.pwc.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        // The switch on the id lets further @OnClick ids share this handler; btnSubmit is the only
        // one registered.
        switch (view.getId()) {
            case R.id.btnSubmit:
                showTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

}
