/*
 * Stand-in for the analytics SDK, which cannot be had here: it keeps and logs what it is given
 * and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;

    private UMConfigure() {
    }

    /**
     * The context and pushSecret go unused here, while Umeng's init starts its SDK with the
     * context.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
