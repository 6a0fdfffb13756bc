/*
 * Stand-in for the camera library, a device that cannot be had here: a plain preview surface
 * whose photo is a solid picture of the preview's ratio.
 */
package com.zero.magicshow.common.callback;

import android.graphics.Bitmap;

public interface TakePhotoListener {
    void onTakePhoto(Bitmap bitmap);
}
