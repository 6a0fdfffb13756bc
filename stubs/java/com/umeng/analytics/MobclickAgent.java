/*
 * Stand-in for the analytics SDK, which cannot be had here: it keeps and logs what it is given
 * and sends nothing.
 */
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {
    public static PageMode pageMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "page collection mode " + mode);
    }

    public enum PageMode {
        /**
         * Umeng's PageMode also has MANUAL; only AUTO exists here.
         */
        AUTO
    }
}
