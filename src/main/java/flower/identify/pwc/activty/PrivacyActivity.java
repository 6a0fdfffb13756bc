/*
 * Shows either the privacy policy (type 0) or the user agreement (any other type) in a
 * JavaScript-enabled WebView. initView installs a WebViewClient first, then asks the server for
 * the page path. A success code loads that path under ApiConfig.baseUrl; any other code, or an
 * error, falls back to a bundled HTML asset. When each page finishes loading, two script calls
 * pass the company and app names into it.
 */
package flower.identify.pwc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import c.a.a.g.a;

import com.mukt.yrt.vdsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h;

import flower.identify.pwc.base.BaseActivity;
import flower.identify.pwc.entity.AdConfigModel;
import flower.identify.pwc.entity.ApiConfig;
import flower.identify.pwc.entity.ChannelIdConfig;
import flower.identify.pwc.entity.PolicyInfoModel;

import g.f.i.p;

public class PrivacyActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Type 0 selects the privacy policy; any other value, for example 1, selects the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // Defaults to 0, so an intent without the extra shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript has to be on for the evaluateJavascript calls in onPageFinished to take
        // effect.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");


        // The client is set before any loadUrl, so onPageFinished fires for the first page too.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, remote or bundled, so both kinds are expected
                // to define setCompany and textModify. The empty callbacks discard the script
                // results.
                super.onPageFinished(view, url);
                // 调用 JavaScript 方法设置公司名称
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });

        if(type ==0){
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else{
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }



    /**
     * Both loaders differ only in the identifier sent and the fallback asset. The returned page
     * path is joined directly onto ApiConfig.baseUrl with no separator added.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        p request = p.p(ApiConfig.getPolicyInfo);
        request.f("umengid", "com.mukt.yrt.vdsf");
        request.f("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class).g(h.c(this)).a(new a<PolicyInfoModel>() {

            @Override
            public void e(PolicyInfoModel model) {
                System.out.println("onNext: " + model);
                // The success code is shared with AdConfigModel. Any other code loads the bundled
                // copy, so the screen still has content without the remote page.
                if(model.getCode() == AdConfigModel.SUCCESSCODE)
                {
                    webView.loadUrl(ApiConfig.baseUrl + model.getObj().getPageUrl());
                }else{
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            // After a normal response, onComplete is what hides the loader; the error path hides
            // it itself.
            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }


    /**
     * Same flow as loadPrivacyPolicy, but with the UserRule identifier and the user_agreement
     * fallback asset.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        p request = p.p(ApiConfig.getPolicyInfo);
        request.f("umengid", "com.mukt.yrt.vdsf.UserRule");
        request.f("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class).g(h.c(this)).a(new a<PolicyInfoModel>() {

            @Override
            public void e(PolicyInfoModel model) {
                System.out.println("onNext: " + model);
                if(model.getCode() == AdConfigModel.SUCCESSCODE)
                {
                    webView.loadUrl(ApiConfig.baseUrl + model.getObj().getPageUrl());
                }else{
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }
        });
    }


    private void onBackClick(View v) {
        finish();
    }

}
