/*
 * Shows a text passage passed in the "Content" extra, together with a banner ad. Companion.start
 * puts the string into the intent through Anko. initView reads it back and closes at once when it
 * is absent or empty; otherwise it fills tv_content and asks AdActivity to show the banner. Views
 * are looked up through findCachedViewById, which keeps findViewById results per id.
 */
package flower.identify.pwc.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.identify.pwc.ad.AdActivity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class BaikeActivity extends AdActivity {

   /**
    * Created lazily as a map from view id to View. It is a raw type, so keys are autoboxed ints.
    */
   private HashMap viewCache;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_baike;
   }

   @Override
   protected void initView() {
      ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).addRightImageButton(R.mipmap.back_icon, R.id.topbar_left_btn).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            BaikeActivity.this.finish();
         }
      });
      // This key must equal the one used in Companion.start.
      String content = this.getIntent().getStringExtra("Content");
      if (content == null || content.length() == 0) {
         this.finish();
      } else {
         TextView tv_content = (TextView) this.findCachedViewById(R.id.tv_content);
         Intrinsics.checkNotNullExpressionValue(tv_content, "tv_content");
         tv_content.setText(content);
         this.showBannerAd((FrameLayout) this.findCachedViewById(R.id.bannerView), this.findViewById(R.id.bannerView2));
      }
   }

   /**
    * A null findViewById result is stored as well, so lookups of an absent id repeat the search
    * every time without ever being served from the map.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public static final class Companion {

      /**
       * When context is null nothing is started and the call has no effect.
       */
      public final void start(Context context, String content) {
         if (context != null) {
            AnkoInternals.internalStartActivity(context, BaikeActivity.class, new Pair[]{TuplesKt.to("Content", content)});
         }

      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final BaikeActivity.Companion companion = new Companion(null);
}
