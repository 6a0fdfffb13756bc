/*
 * Builds the settings screen. initView fills in the title, a feed ad, the
 * personalised-recommendation toggle and the record number, and viewClick dispatches taps on the
 * bound views by id. The toggle icon mirrors RecommendPrefs.isNoticeOpen(), and tapping it flips
 * the stored value and the icon together.
 */
package flower.identify.pwc.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.activty.AboutActivity;
import flower.identify.pwc.activty.FeedbackActivity;
import flower.identify.pwc.activty.PrivacyActivity;
import flower.identify.pwc.ad.AdConfig;
import flower.identify.pwc.ad.AdFragment;
import flower.identify.pwc.ad.RecommendPrefs;

public class SettingFragment extends AdFragment {

    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @BindView(R.id.fl)
    FrameLayout fl;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        topBar.setTitle("我的");
        // The icon reflects the stored preference when the view is created; viewClick keeps the
        // two in step afterwards.
        if (RecommendPrefs.isNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is shown only for the three listed channel values; any other channel string
        // hides it with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // When AdConfig.recordNumber is null or empty, the text view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }



    @OnClick
    public void viewClick(View view) {
        Intent intent = null;
        // Each case that returns handles its tap completely. Only the about and feedback cases
        // break out, and both carry a non-null intent, so startActivity never receives null.
        // PrivacyActivity.start receives 1 for policy and 0 for privacy.
        switch (view.getId()) {
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.qib_user_notice:
                // Reads the stored preference rather than the icon, then writes the opposite
                // value, swaps the icon and shows a toast confirming the new state.
                if (RecommendPrefs.isNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendPrefs.setNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendPrefs.setNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }

        startActivity(intent);
    }
}
