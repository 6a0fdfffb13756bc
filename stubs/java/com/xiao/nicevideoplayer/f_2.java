/*
 * Stand-in for the video player library, which cannot be had here, under the names its callers
 * use: a player on Android's own media player (VideoView).
 */
package com.xiao.nicevideoplayer;

/** Keeps the player that plays now. */
public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }
}
