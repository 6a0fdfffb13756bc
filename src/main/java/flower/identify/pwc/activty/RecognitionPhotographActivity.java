/*
 * Camera screen for taking or picking a photo to recognize. initView wires the flash,
 * camera-switch, shutter, back and album buttons, shows the banner, and starts the camera only
 * when camera permission and one of two storage permissions are granted; otherwise an empty view
 * offers to request them and onPermissionGranted rechecks and starts it. startCamera puts a new
 * camera view in the container with tap-to-focus; a captured photo is saved on a background thread
 * and opened in RecognitionActivity, as is the first album pick. All button handlers share
 * cameraView and do nothing while it is null.
 */
package flower.identify.pwc.activty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.quexin.pickmedialib.ImageUtils;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;
import com.zero.magicshow.common.callback.TakePhotoListener;
import com.zero.magicshow.core.widget.CameraFocusView;
import com.zero.magicshow.core.widget.MagicCameraView2;
import com.zero.magicshow.engine.camera.CameraEngine;

import flower.identify.pwc.App;
import flower.identify.pwc.R;
import flower.identify.pwc.ad.AdActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import lib.permission.util.PermissionChecker;

public final class RecognitionPhotographActivity extends AdActivity {
	/**
	 * Null until the runnable posted by startCamera creates it, so every handler must check it
	 * before use.
	 */
	private MagicCameraView2 cameraView;
	
	/**
	 * Hides the permission prompt, installs touch focus and creates the camera view; it can run
	 * more than once, and each run replaces the container's children with a fresh camera view.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@SuppressWarnings("SpellCheckingInspection")
	private void startCamera() {
		((QMUIEmptyView) findViewCached(R.id.empty_view)).hide();
		findViewCached(R.id.fl_camera).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public final boolean onTouch(View it, MotionEvent event) {
				// Focus is requested once per touch, on ACTION_DOWN. Returning false
				// leaves the event unconsumed.
				if (event.getAction() == MotionEvent.ACTION_DOWN && cameraView != null) {
					((CameraFocusView) findViewCached(R.id.camera_focus_view)).showFocus(event.getX(), event.getY());
					if (cameraView != null) {
						CameraEngine cameraEngine = cameraView.getCameraEngine2();
						if (cameraEngine != null) {
							// The focus indicator shown at the touch point is closed in the
							// completion callback, which looks the indicator view up again through
							// the cache.
							cameraEngine.focusOnTouch(200, 200, event.getX(), event.getY(), new CameraEngine.FocusCallback() {
								
								@Override
								public final void onFocusComplete() {
									CameraFocusView cameraFocusView = (CameraFocusView) RecognitionPhotographActivity.this.findViewCached(R.id.camera_focus_view);
									cameraFocusView.finishFocus();
								}
							});
						}
					}
				}
				return false;
			}
		});
		// The setup is posted so it runs later on the UI thread's queue; clearing the container
		// first keeps only one camera view in it.
		findViewCached(R.id.fl_camera).post(new Runnable() {
			@Override
			public final void run() {
				FrameLayout cameraContainer = (FrameLayout) findViewCached(R.id.fl_camera);
				cameraContainer.removeAllViews();
				cameraView = new MagicCameraView2(context);
				if (cameraView != null) {
					cameraView.setZOrderOnTop(false);
					// A 4:3 preview ratio, since 4 / 3 = 1.3333334.
					cameraView.setRatio(1.3333334f);
					cameraView.setTakePhotoListener(new TakePhotoListener() {
						@Override
						public final void onTakePhoto(final Bitmap bitmap) {
							// After a capture the flash button's selected state and icon are reset
							// to off.
							QMUIAlphaImageButton qib_flash = (QMUIAlphaImageButton) findViewCached(R.id.qib_flash);
							qib_flash.setSelected(false);
							qib_flash.setImageResource(com.mukt.yrt.vdsf.R.mipmap.ic_photograph_flash_f);
							// Save the photo off the main thread, then open the recognition page
							ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
								
								@Override
								public final Unit invoke() {
									// Saves the bitmap into the app's pictures directory; the
									// returned path is what the recognition page receives.
									final String picturesPath = ImageUtils.saveBitmap(context, bitmap, App.getContext().getPicturesPath());
									runOnUiThread(new Runnable() {
										@Override
										public final void run() {
											// Re-enables the shutter, which its click handler
											// disabled to stop repeat captures until this photo is
											// saved.
											findViewCached(R.id.qib_photograph).setClickable(true);
											RecognitionActivity.companion.start(RecognitionPhotographActivity.this, "拍照识别", picturesPath);
										}
									});
									return Unit.INSTANCE;
								}
							});
						}
					});
				}
				cameraContainer.addView(cameraView);
			}
		});
	}
	
	@Override
	protected int getLayoutId() {
		return com.mukt.yrt.vdsf.R.layout.activity_recognition_photograph;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void initView() {
		
		// The new state is switchFlash's return value, so with no camera view or engine the button
		// falls back to unselected and the off icon.
		findViewCached(R.id.qib_flash).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				QMUIAlphaImageButton qib_flash = (QMUIAlphaImageButton) findViewCached(R.id.qib_flash);
				boolean selected = false;
				if (cameraView != null) {
					CameraEngine cameraEngine = cameraView.getCameraEngine2();
					if (cameraEngine != null) {
						selected = cameraEngine.switchFlash(!qib_flash.isSelected());
					}
				}
				qib_flash.setSelected(selected);
				if (qib_flash.isSelected()) {
					qib_flash.setImageResource(com.mukt.yrt.vdsf.R.mipmap.ic_photograph_flash);
				} else {
					qib_flash.setImageResource(com.mukt.yrt.vdsf.R.mipmap.ic_photograph_flash_f);
				}
			}
		});
		// Switching cameras first resets the flash button to unselected and the off icon.
		findViewCached(R.id.qib_switch).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				QMUIAlphaImageButton qib_flash = (QMUIAlphaImageButton) findViewCached(R.id.qib_flash);
				qib_flash.setSelected(false);
				qib_flash.setImageResource(com.mukt.yrt.vdsf.R.mipmap.ic_photograph_flash_f);
				if (cameraView != null) {
					cameraView.switchCamera();
				}
			}
		});
		// The shutter is disabled only when a capture is actually requested; the photo listener
		// re-enables it once the photo is saved.
		findViewCached(R.id.qib_photograph).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				if (cameraView != null) {
					CameraEngine cameraEngine = cameraView.getCameraEngine2();
					if (cameraEngine != null) {
						findViewCached(R.id.qib_photograph).setClickable(false);
						cameraEngine.takePhoto();
					}
				}
			}
		});
		findViewCached(R.id.qtv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(@SuppressWarnings("unused") View it) {
				RecognitionPhotographActivity.this.finish();
			}
		});
		// Only a successful pick opens recognition, using the path of the first returned item.
		final ActivityResultLauncher launcher = registerForActivityResult(new MediaPickerContract(),
				new ActivityResultCallback<MediaPickerResult>() {
					
					@Override
					public final void onActivityResult(MediaPickerResult result) {
						if (result.isSuccess()) {
							RecognitionActivity.companion.start(RecognitionPhotographActivity.this, "拍照识别",
									result.getResultData().get(0).getPath());
						}
					}
				});
		findViewCached(R.id.qtv_album).setOnClickListener(new LaunchPickerClickListener(launcher));
		new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		
		showBannerAd((FrameLayout) findViewCached(R.id.bannerView), findViewById(com.mukt.yrt.vdsf.R.id.bannerView2));

		// Needs camera permission plus either all-files access or write storage; the request below
		// asks for camera and write storage only.
		if (PermissionChecker.isGranted(this, Manifest.permission.CAMERA)
				&& (PermissionChecker.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
				|| PermissionChecker.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
			startCamera();
		} else {
			((QMUIEmptyView) findViewCached(R.id.empty_view))
					.show(false, "", "未授予相机权限及储存权限，无法使用",
							"去授权", new View.OnClickListener() {
								@Override
								public final void onClick(View it) {
									// Denial falls back to the listener's default behaviour; a
									// grant goes through onPermissionGranted, which rechecks
									// before starting the camera.
									PermissionUtils.requestPermissions(RecognitionPhotographActivity.this.activity, "拍照识别", new PermissionUtils.PermissionListener() {
										
										@Override
										public void onDenied() {
											PermissionUtils.PermissionListener.DefaultImpls.onDenied(this);
										}
										
										@Override
										public void onGranted() {
											RecognitionPhotographActivity.this.onPermissionGranted();
										}
									}, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
								}
							});
		}
		((ImageView) findViewCached(R.id.iv_icon)).setColorFilter(Color.parseColor("#5E9946"));
	}
	
	/**
	 * Repeats initView's permission check so the camera starts only when every required permission
	 * is present.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void onPermissionGranted() {
		super.onPermissionGranted();
		if (PermissionChecker.isGranted(this, Manifest.permission.CAMERA)
				&& (PermissionChecker.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
				|| PermissionChecker.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
			startCamera();
		}
	}
	
	/**
	 * Lazily created map from view ID to found view; a null lookup is stored but treated as a
	 * miss, so it is looked up again next time.
	 */
	private HashMap viewCache;
	
	/** @noinspection unchecked */
	public View findViewCached(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		
		View v = (View) viewCache.get(id);
		if (v == null) {
			v = findViewById(id);
			viewCache.put(id, v);
		}
		return v;
	}
}
