/*
 * Offers four buttons that launch a media picker: for one image, up to nine images, up to nine
 * videos or up to nine audio files, tagged with request codes 1 to 4. The launcher is registered
 * in onAttach, and its callback switches on the returned code to show a tip on the top bar. That
 * tip is the single image's path or a count of the selected items. Views are fetched through
 * findViewCached, which stores findViewById results in viewCache. onDestroyView empties that
 * cache, so a rebuilt view hierarchy is never served old views.
 */
package flower.identify.pwc.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import flower.identify.pwc.R.id;
import flower.identify.pwc.base.BaseFragment;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    /**
     * A raw HashMap from boxed view id to View. It is created lazily by findViewCached.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void setupViews() {
        ((QMUITopBarLayout) this.findViewCached(id.topBar)).setTitle(R.string.app_name);
        this.findViewCached(id.pickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The launcher is read through the static accessor. The null check skips the
                // launch when no launcher has been registered.
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter options = new MediaPickerParameter();
                    options.image();
                    options.requestCode(1);
                    launcher.launch(options);
                }
            }
        });
        this.findViewCached(id.pickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter options = new MediaPickerParameter();
                    options.image();
                    // The request codes 1 to 4 set by the four buttons match the cases of the result
                    // switch in onAttach.
                    options.max(9);
                    options.requestCode(2);
                    launcher.launch(options);
                }
            }
        });
        this.findViewCached(id.pickVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter options = new MediaPickerParameter();
                    options.video();
                    options.max(9);
                    options.requestCode(3);
                    launcher.launch(options);
                }
            }
        });
        this.findViewCached(id.pickAudios).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter options = new MediaPickerParameter();
                    options.audio();
                    options.max(9);
                    options.requestCode(4);
                    launcher.launch(options);
                }
            }
        });
    }

    @Override
    protected void initView() {
    }

    /**
     * Forwards the anchor view and text to showTip. The picker callback uses it for every result
     * message.
     */
    public static final void showSelectionTitle(TestFragment fragment, View view, String title) {
        fragment.showTip(view, title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed stops findViewCached from returning views
        // of the old hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the fragment is created, which is the point by which the activity
        // result API needs registration to happen.
        this.pickerLauncher = this.registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                if (result.isSuccess()) {
                    switch (result.getRequestCode()) {
                        case 1:
                            // Code 1 shows the path of the first returned item.
                            TestFragment.showSelectionTitle(TestFragment.this, findViewCached(id.topBar), result.getResultData().get(0).getPath());
                            break;
                        case 2:
                            // Example: picking three images with code 2 produces the tip
                            // "选择了3张图片". Codes 3 and 4 do the same with video and audio units.
                            TestFragment.showSelectionTitle(TestFragment.this, findViewCached(id.topBar), "选择了" + result.getResultData().size() + "张图片");
                            break;
                        case 3:
                            TestFragment.showSelectionTitle(TestFragment.this, findViewCached(id.topBar), "选择了" + result.getResultData().size() + "个视频");
                            break;
                        case 4:
                            // This is the last case, so it needs no break. Codes outside 1 to 4
                            // match no case and show no tip.
                            TestFragment.showSelectionTitle(TestFragment.this, findViewCached(id.topBar), "选择了" + result.getResultData().size() + "个音频");
                    }

                }
            }
        });
    }
    public static final ActivityResultLauncher getPickerLauncher(TestFragment fragment) {
        return fragment.pickerLauncher;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findViewCached(int viewId) {
        // The map is created on first use, and again after any point where it was never built.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, the method returns null and caches
            // nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A missing id stores null. The next call then sees null and searches the hierarchy
            // again.
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
