/*
 * Stand-in for the video player library, which cannot be had here, under the names its callers
 * use: a player on Android's own media player (VideoView).
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Android's own media player is the only player type here. */
    public void setPlayerType(int playerType) {
    }

    /** The video source: a uri such as android.resource://package/raw-id; no headers are sent. */
    public void setUp(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setController(TxVideoPlayerController controller) {
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        f_2.a().c(this);
        videoView.start();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void enterFullScreen() {
        fullScreen = true;
        // Only the system bars are hidden here; the library's enterFullScreen also turns the
        // activity to landscape and moves the player into the window's content view.
        setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** Whether the player is full screen. */
    public boolean e() {
        return fullScreen;
    }

    /** Leaves full screen; returns whether it was. */
    public boolean a() {
        boolean was = fullScreen;
        fullScreen = false;
        setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
        return was;
    }

    public void release() {
        videoView.stopPlayback();
    }
}
