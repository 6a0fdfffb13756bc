package flower.identify.pwc.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.mukt.yrt.vdsf.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = c_2.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.tvRecordNumber = c_2.c(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
  }
}
