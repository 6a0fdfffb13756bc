/*
 * Stand-in for the camera library, a device that cannot be had here: a plain preview surface
 * whose photo is a solid picture of the preview's ratio.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Marks the touched point with a square while the camera focuses. */
public class CameraFocusView extends View {
    private static final float HALF_SIZE = 60f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float focusX;
    private float focusY;
    private boolean focusing;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public void showFocus(float x, float y) {
        focusX = x;
        focusY = y;
        focusing = true;
        invalidate();
    }

    public void finishFocus() {
        focusing = false;
        invalidate();
    }

    public boolean isFocusing() {
        return focusing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusing) {
            canvas.drawRect(focusX - HALF_SIZE, focusY - HALF_SIZE, focusX + HALF_SIZE, focusY + HALF_SIZE, paint);
        }
    }
}
