/*
 * Stand-in for the ad SDK, which cannot be had here: the SDK starts, and every ad request
 * answers "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
