/*
 * Stand-in for the camera library, a device that cannot be had here: a plain preview surface
 * whose photo is a solid picture of the preview's ratio.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.common.callback.TakePhotoListener;
import com.zero.magicshow.engine.camera.CameraEngine;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine cameraEngine = new CameraEngine(this);
    private float ratio = 4f / 3f;
    private TakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
    }

    /** The preview's height over its width. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        this.takePhotoListener = listener;
    }

    public TakePhotoListener getTakePhotoListener() {
        return takePhotoListener;
    }

    public CameraEngine getCameraEngine2() {
        return cameraEngine;
    }

    public void switchCamera() {
        cameraEngine.switchCamera();
    }
}
