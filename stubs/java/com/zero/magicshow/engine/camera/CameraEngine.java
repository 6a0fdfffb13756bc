/*
 * Stand-in for the camera library, a device that cannot be had here: a plain preview surface
 * whose photo is a solid picture of the preview's ratio.
 */
package com.zero.magicshow.engine.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zero.magicshow.core.widget.MagicCameraView2;

public class CameraEngine {
    private static final int PHOTO_WIDTH = 480;
    private final MagicCameraView2 view;
    private boolean frontCamera;
    private boolean flashOn;

    public CameraEngine(MagicCameraView2 view) {
        this.view = view;
    }

    /** Hands the view's listener a picture of the preview's ratio, on the main thread. */
    public void takePhoto() {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_WIDTH, Math.round(PHOTO_WIDTH * view.getRatio()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(frontCamera ? Color.rgb(230, 200, 180) : Color.rgb(60, 160, 70));
        view.post(() -> {
            if (view.getTakePhotoListener() != null) {
                view.getTakePhotoListener().onTakePhoto(bitmap);
            }
        });
    }

    /** Turns the flash on or off; the front camera has none. Returns the new state. */
    public boolean switchFlash(boolean on) {
        flashOn = on && !frontCamera;
        return flashOn;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void focusOnTouch(int width, int height, float x, float y, FocusCallback callback) {
        view.post(callback::onFocusComplete);
    }

    public interface FocusCallback {
        void onFocusComplete();
    }
}
