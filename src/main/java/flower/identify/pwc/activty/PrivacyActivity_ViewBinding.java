/*
 * Binds a PrivacyActivity's webView and topBar fields to views found by ID under the source view;
 * each lookup is required, so a missing view or wrong type fails binding.
 */
package flower.identify.pwc.activty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
	@UiThread
	public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		}

	/**
	 * Unbinding does nothing, so the bound fields keep their view references.
	 */
	@Override
	public void unbind() {
	}
}
