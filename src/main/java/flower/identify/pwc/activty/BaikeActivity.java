package flower.identify.pwc.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import d.d0.d.g_2;
import d.d0.d.l;
import d.m;
import d.r;

import flower.identify.pwc.R$id;
import flower.identify.pwc.ad.AdActivity;

import java.util.HashMap;

public final class BaikeActivity extends AdActivity {

   private HashMap viewCache;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_baike;
   }

   @Override
   protected void initView() {
      ((QMUITopBarLayout) findCachedViewById(R$id.q)).i(R.mipmap.back_icon, R.id.topbar_left_btn).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         public final void onClick(View it) {
            BaikeActivity.this.finish();
         }
      }));
      String content = this.getIntent().getStringExtra("Content");
      boolean isEmpty = content == null || content.length() == 0;
      if (isEmpty) {
         this.finish();
      } else {
         TextView tv_content = (TextView) this.findCachedViewById(R$id.r);
         l.d(tv_content, "tv_content");
         tv_content.setText((CharSequence) content);
         FrameLayout mSplashContainer = (FrameLayout) this.findCachedViewById(R$id.a);
         this.loadAds(mSplashContainer, (ViewGroup) this.findViewById(R.id.bannerView2));
      }
   }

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

      public final void start(Context context, String content) {
         if (context != null) {
            org.jetbrains.anko.b.a.c(context, BaikeActivity.class, new m[]{r.a("Content", content)});
         }

      }

      private Companion() {
      }

      public Companion(g_2 marker) {
         this();
      }
   }

   public static final BaikeActivity.Companion companion = new Companion(null);
}
