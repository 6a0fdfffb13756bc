/*
 * Base of the app's activities. onCreate sets the layout, binds the ButterKnife views and only
 * then calls initView, so subclasses can use bound fields there. It owns at most one loading
 * dialog at a time, shows short tip dialogs, and routes the back button through a hook that
 * subclasses override.
 */
package flower.identify.pwc.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views, then calls initView. Back presses go through
 * doOnBackPressed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both point to this activity, set in onCreate before initView runs.
     */
    protected BaseActivity activity;
    protected Context context;
    /**
     * The loading dialog on screen, or null; showLoading dismisses the previous one, so there is
     * never more than one.
     */
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // ButterKnife finds views in the layout just set, so binding must follow setContentView,
        // and initView comes last so the bound fields are ready.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String msg) {
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            // Cleared so a second hideLoading does nothing.
            loading = null;
        }
    }

    public void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    public void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public void showNormalTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    /**
     * Shows the tip for a moment; the view given times its dismissal.
     */
    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tip.show();
        // Dismissed 1500 ms later through the view's handler; several tips can be shown at once,
        // each with its own timer.
        view.postDelayed(tip::dismiss, 1500);
    }

    /**
     * Called once the permissions asked for are granted.
     */
    protected void onPermissionGranted() {
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through doOnBackPressed, so a subclass overrides that to intercept
        // it and calls super to keep the default behaviour.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
