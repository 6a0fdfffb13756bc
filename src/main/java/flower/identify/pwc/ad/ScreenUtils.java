/*
 * Reads the screen size in pixels from the context's display metrics and converts pixels to
 * density-independent pixels.
 */
package flower.identify.pwc.ad;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, float px) {
        // Divides by density: 1080 px at density 3.0 is 360 dp; the float is not rounded.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
