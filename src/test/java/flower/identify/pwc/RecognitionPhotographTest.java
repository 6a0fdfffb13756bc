/*
 * Exercises the camera screen under Robolectric in two states. Without the camera and storage
 * permissions, an empty view offers a button that asks for them. With them granted, a camera view
 * is added to fl_camera. The granted path drives touch focus, the flash and switch buttons, the
 * shutter, the album pick and the back button, each checked by what the activity starts or shows.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.zero.magicshow.core.widget.CameraFocusView;
import com.zero.magicshow.core.widget.MagicCameraView2;

import flower.identify.pwc.activty.RecognitionActivity;
import flower.identify.pwc.activty.RecognitionPhotographActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The camera screen. */
public class RecognitionPhotographTest extends AppTest {

    @Test
    public void withoutPermissionsTheEmptyViewAsksForThemThenStartsTheCamera() {
        RecognitionPhotographActivity activity = Robolectric.buildActivity(RecognitionPhotographActivity.class).setup().get();
        QMUIEmptyView empty = activity.findViewById(R.id.empty_view);
        assertTrue(empty.isShown());
        View authorise = empty.findViewById(com.qmuiteam.qmui.R.id.empty_view_button);
        assertEquals("去授权", ((TextView) authorise).getText().toString());
        authorise.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Robolectric shows no permission dialog. The grant is therefore made on the shadow
        // application, and the result is delivered by calling onRequestPermissionsResult directly,
        // with the request code and permissions the activity asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        FrameLayout camera = activity.findViewById(R.id.fl_camera);
        // The camera view may be added after the callback returns, so the test waits for fl_camera
        // to hold exactly one child before checking that the empty view is gone.
        waitUntil(() -> camera.getChildCount() == 1);
        assertFalse(empty.isShown());
    }

    @Test
    public void withPermissionsTheShutterSavesAPhotoAndRecognisesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecognitionPhotographActivity activity = Robolectric.buildActivity(RecognitionPhotographActivity.class).setup().get();
        FrameLayout camera = activity.findViewById(R.id.fl_camera);
        waitUntil(() -> camera.getChildCount() == 1);
        assertTrue(camera.getChildAt(0) instanceof MagicCameraView2);

        // A single ACTION_DOWN at (10, 20) is expected to start focusing; no ACTION_UP is sent.
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        CameraFocusView focus = activity.findViewById(R.id.camera_focus_view);
        assertTrue(focus.isFocusing());
        waitUntil(() -> !focus.isFocusing());

        View flash = activity.findViewById(R.id.qib_flash);
        flash.performClick();
        assertTrue(flash.isSelected());
        activity.findViewById(R.id.qib_switch).performClick();
        // Switching the camera is expected to clear the flash selection, so the flash is turned on
        // first for this check to mean anything.
        assertFalse(flash.isSelected());

        activity.findViewById(R.id.qib_photograph).performClick();
        // The shutter's start can come after the click, hence the wait. peek leaves the Intent
        // queued, so getNextStartedActivity on the next line still takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent recognition = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognitionActivity.class.getName(), recognition.getComponent().getClassName());
        assertEquals("拍照识别", recognition.getStringExtra("Title"));
        File photo = new File(recognition.getStringExtra("PicturePath"));
        // The saved photo must sit directly in the app's pictures folder and be non-empty, which
        // shows the shutter wrote a real file.
        assertEquals(App.getContext().getPicturesPath(), photo.getParent());
        assertTrue(photo.length() > 0);

        activity.findViewById(R.id.qtv_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("PicturePath"));
        activity.findViewById(R.id.qtv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
