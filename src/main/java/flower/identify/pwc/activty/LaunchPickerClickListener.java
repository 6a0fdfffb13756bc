/*
 * Click handler that builds a media-picker request limited to images and launches it through the
 * launcher passed in at construction, so callers receive the picked media in that launcher's
 * callback.
 */
package flower.identify.pwc.activty;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.quexin.pickmedialib.entity.MediaPickerParameter;

final class LaunchPickerClickListener implements View.OnClickListener {
	LaunchPickerClickListener(ActivityResultLauncher launcher) {
		this.launcher = launcher;
	}
	
	final ActivityResultLauncher launcher;
	
	@Override
	public final void onClick(View it) {
		MediaPickerParameter parameter = new MediaPickerParameter();
		parameter.image();
		launcher.launch(parameter);
	}
}
