/*
 * Drives the home screen. A category tap records which view was pressed and requests an ad.
 * launchPicker, an AdFragment override, turns that id into a category label and opens an image
 * picker. The picker callback then starts RecognitionActivity with the label and the chosen image
 * path. selectedViewId and category carry state between these steps and are reset after each use,
 * and the launcher is registered in onAttach so it exists before any launch.
 */
package flower.identify.pwc.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.mukt.yrt.vdsf.R;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import flower.identify.pwc.activty.RecognitionActivity;
import flower.identify.pwc.activty.RecognitionPhotographActivity;
import flower.identify.pwc.ad.AdFragment;

public class HomeFrament extends AdFragment {

    @BindView(R.id.flowering_straw)
    ImageView flowering_straw;
    @BindView(R.id.photograph_discern)
    ImageView photograph_discern;
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    /**
     * -1 means no category tap is pending; launchPicker acts only when the value differs.
     */
    private int selectedViewId = -1;
    private String category;
    private ActivityResultLauncher<MediaPickerParameter> mediaPickerLauncher;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 注册一个类型来处理媒体选择，并提供一个回调函数来接收结果
        mediaPickerLauncher = registerForActivityResult(
                new MediaPickerContract(),
                result -> onMediaPicked(context, result)
        );
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        // This button has no ButterKnife click binding, so its listener is set here; the activity
        // starts first and showAd follows.
        photograph_discern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeFrament.this.context, RecognitionPhotographActivity.class);
                startActivity(intent);
                showAd();
            }
        });
    }

    @Override
    protected void launchPicker() {
        // Posted to the view's message queue, so the body runs later on the UI thread rather than
        // inside the caller.
        flowering_straw.post(new Runnable() {
            @Override
            public void run() {
                if (selectedViewId != -1) {
                    // For example, R.id.trees sets the tree-recognition label. An id not listed
                    // leaves category as it was, which is null after a previous pick.
                    switch (selectedViewId) {
                        case R.id.trees:
                            category = "树木识别";
                            break;
                        case R.id.greenstuff:
                            category = "蔬菜识别";
                            break;
                        case R.id.fruit_discern:
                            category = "水果识别";
                            break;
                        case R.id.flowering_straw:
                            category = "花草识别";
                            break;
                        case R.id.picture_discern:
                            category = "图片识别";
                            break;
                    }
                    MediaPickerParameter pickMediaConfig = new MediaPickerParameter();
                    pickMediaConfig.image();
                    mediaPickerLauncher.launch(pickMediaConfig);
                }
                // 清除选择标识符以供下次使用
                selectedViewId = -1;
            }
        });
    }

    /**
     * Stores the tapped id and requests an ad; the picker opens only when launchPicker later runs
     * with that id still set.
     */
    @OnClick
    public void onClick(View view) {
        selectedViewId = view.getId();
        showAd();
    }
    private void onMediaPicked(Context context, MediaPickerResult result) {
        // On success only the first picked item is used, and its path goes to RecognitionActivity.
        // category is cleared whether or not the pick succeeded.
        if (result.isSuccess()) {
            RecognitionActivity.companion.start(context, category, result.getResultData().get(0).getPath());
        }
        category = null;
    }
}
