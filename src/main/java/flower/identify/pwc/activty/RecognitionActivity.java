/*
 * Shows a picture and the list of recognition results for it. The page is opened through the
 * companion's start with a title and picture path as intent extras. initView finishes at once if
 * either extra is empty; otherwise it loads the picture, counts a use, reads and encodes the file
 * on a background thread, and hands the encoded data to the recognition API on the UI thread. The
 * API callback hides the loading indicator and either shows the error or parses the JSON into the
 * adapter, whose items open a detail page with their description.
 */
package flower.identify.pwc.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.R;
import flower.identify.pwc.ad.AdActivity;
import flower.identify.pwc.adapter.RecognitionResultAdapter;
import flower.identify.pwc.entity.BaikeInfo;
import flower.identify.pwc.entity.RecognitionResult;
import flower.identify.pwc.entity.SharedPreferencesUtils;
import flower.identify.pwc.service.BaiduImageApi;
import flower.identify.pwc.service.ByteArrayEncoder;
import flower.identify.pwc.service.FileUtils;
import flower.identify.pwc.service.ResultCallback;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

public final class RecognitionActivity extends AdActivity {
	private RecognitionResultAdapter adapter;
	@SuppressWarnings("SpellCheckingInspection")
	public static final Companion companion = new Companion();
	
	/**
	 * Parses the JSON response with Gson. A missing or empty result list shows a tip and leaves
	 * the list unchanged, and any exception while parsing is only printed.
	 */
	private void parseResult(String result) {
		try {
			RecognitionResult json = new Gson().fromJson(result, RecognitionResult.class);
			Collection col = json.getResult();
			if (col == null || col.isEmpty()) {
				showNormalTip(findViewCached(R.id.topbar), "未识别到相关结果");
				return;
			}
			adapter.setList(json.getResult());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Static entry point for opening this page with the extras initView expects.
	 */
	public static final class Companion {
		private Companion() {
		}
		
		@SuppressWarnings("SameParameterValue")
		public final void start(Context context, String title, String picPath) {
			if (context != null) {
				
				// Stores the title and path under the "Title" and "PicturePath" keys read back in
				// initView; a null context opens nothing.
				AnkoInternals.internalStartActivity(context, RecognitionActivity.class, new Pair[]{TuplesKt.to("Title", title), TuplesKt.to("PicturePath", picPath)});
			}
		}
	}
	
	@Override
	protected int getLayoutId() {
		return com.mukt.yrt.vdsf.R.layout.activity_recognition;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void initView() {
		String title = getIntent().getStringExtra("Title");
		final String picturePath = getIntent().getStringExtra("PicturePath");
		// Both extras must be non-empty, otherwise control drops to the finish call at the end and
		// nothing is shown.
		if (!(picturePath == null || picturePath.length() == 0) && !(title == null || title.length() == 0)) {
			((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle(title);
			((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(@SuppressWarnings("unused") View it) {
					RecognitionActivity.this.finish();
				}
			});
			Glide.with(this).load(picturePath).into((ImageView) findViewCached(R.id.iv_picture));
			adapter = new RecognitionResultAdapter();
			adapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, @SuppressWarnings("unused") View noName1, int position) {
					// Opens the detail page only when the tapped item has baike info with a
					// non-empty description; any other tap does nothing.
					BaikeInfo baikeInfo = adapter.getItem(position).getBaike_info();
					if (baikeInfo != null) {
						CharSequence description = baikeInfo.getDescription();
						if (!(description == null || description.length() == 0)) {
							BaikeActivity.companion.start(RecognitionActivity.this, baikeInfo.getDescription());
							return;
						}
					}
					
				}
			});
			RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler_recognition);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setAdapter(adapter);
			//----限制使用次数-----
			SharedPreferencesUtils preferences = new SharedPreferencesUtils(activity, "sp");
			// The use count under "times" defaults to 1: the first run reads 1 and saves 2, later
			// runs save 3, 4 and 5, so four recognitions go through before a read of 5 shows the
			// error and returns, skipping recognition and the banner setup below.
			if(preferences.getValue("times",1) >= 5) {
				preferences.showError();

				return;
			}else {
				preferences.putValue("times",preferences.getValue("times",1)+1);
			}
			showLoading("正在识别...");
			// Read the picture and send it for recognition off the main thread
			ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
				@Override
				public final Unit invoke() {
					// A null result means the file could not be read; the error is posted to the
					// UI thread because views must not be touched from this thread.
					byte[] bytes = FileUtils.readFileBytes(picturePath);
					if (bytes == null) {
						RecognitionActivity.this.runOnUiThread(new Runnable() {
							@Override
							public final void run() {
								RecognitionActivity.this.hideLoading();
								RecognitionActivity.this.showErrorTip(RecognitionActivity.this.findViewCached(R.id.topbar), "文件错误");
							}
						});
						return Unit.INSTANCE;
					}
					final String encoded = ByteArrayEncoder.encode(bytes);
					RecognitionActivity.this.runOnUiThread(new Runnable() {
						@Override
						public final void run() {
							// The request is started from the UI thread; both callbacks hide the
							// loading indicator before reporting the error or filling the list.
							BaiduImageApi.recognize(RecognitionActivity.this, encoded, new ResultCallback() {
								
								@Override
								public void onError(String msg) {
									RecognitionActivity.this.hideLoading();
									RecognitionActivity.this.showErrorTip(RecognitionActivity.this.findViewCached(R.id.topbar), msg);
								}
								
								@Override
								public void onSuccess(String result) {
									RecognitionActivity.this.hideLoading();
									RecognitionActivity.this.parseResult(result);
								}
							});
						}
					});
					return Unit.INSTANCE;
				}
			});
			showBannerAd((FrameLayout) findViewCached(R.id.bannerView), findViewById(com.mukt.yrt.vdsf.R.id.bannerView2));
			return;
		}
		finish();
	}
	
	/**
	 * Lazily created map from view ID to found view. A lookup that returns null is stored too, but
	 * null reads as a miss, so that ID is looked up again on every call.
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
