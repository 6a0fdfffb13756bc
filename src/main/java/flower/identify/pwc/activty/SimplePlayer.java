/*
 * Plays a video given by the "rawId" extra with the "title" extra as its heading, using a
 * controller that shows the same title. Views are injected through @BindView fields, a top-bar
 * button finishes the page, and back is first offered to the player before default handling.
 */
package flower.identify.pwc.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import flower.identify.pwc.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // rawId is passed unchanged to setUp as the video source.
        String rawId= getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The back button sits on the right of the top bar and only finishes the page.
        QMUIAlphaImageButton backBtn = topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn);
        backBtn.setOnClickListener(v->onBackClicked(v));

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View v){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The player library's f_2 call runs before the activity's own teardown.
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When videoPlayer exists and e() returns true, back goes to a() instead of the default
        // handling.
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();
        } else {
            super.doOnBackPressed();
        }
    }
}
