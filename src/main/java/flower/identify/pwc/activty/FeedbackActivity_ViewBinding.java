package flower.identify.pwc.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c_2.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    View view;
    view = c_2.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }
}
