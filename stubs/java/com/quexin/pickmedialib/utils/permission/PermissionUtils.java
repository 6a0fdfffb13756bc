/*
 * Stand-in for the media picker library, which cannot be had here.
 */
package com.quexin.pickmedialib.utils.permission;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Asks for the permissions through the activity's result registry; the listener hears
     * onGranted when all are granted, else onDenied.
     */
    public static void requestPermissions(ComponentActivity activity, String reason, PermissionListener listener, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions:" + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> {
                    launcher[0].unregister();
                    if (!granted.isEmpty() && !granted.containsValue(false)) {
                        listener.onGranted();
                    } else {
                        listener.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** A denial needs nothing more by default. */
            public static void onDenied(PermissionListener listener) {
            }
        }
    }
}
