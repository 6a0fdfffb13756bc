/*
 * Binds SimplePlayer's topBar, videoPlayer and bannerView fields to views found by ID under the
 * source view; each lookup is required, so a missing view or wrong type fails binding.
 */
package flower.identify.pwc.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {

    @UiThread
    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        target.topBar=Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer= Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView= Utils.findRequiredViewAsType(source, R.id.bannerView,"field 'bannerView'",ViewGroup.class);
    }


    /**
     * Unbinding is empty, so the fields keep their view references afterwards.
     */
    @Override
    public void unbind() {

    }
}
