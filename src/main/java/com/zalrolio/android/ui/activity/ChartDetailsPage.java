/*
 * Shows a chart page in a WebView, with a back button and a round user avatar. The page address
 * carries the login token and an artist id in its query string, so initView must create
 * loginFunction before initWebView builds that address. JavaScript is enabled and the page can
 * call into WebViewPageFunction through the ArtChatAndroidWebView object. Navigation is kept on
 * the opening site by WebViewPageFunction.leavesSite, and JavaScript alerts become toasts. When
 * the activity is destroyed, the WebView's cache is cleared and the view is destroyed.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.LoadImages;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;

/**
 * <p/>
 * 图表
 */

public class ChartDetailsPage extends AppCompatActivity {

    //上一级传过来的参数
    private Intent intentGet;

    private ImageView backImage, userImage;
    private LoginFunction loginFunction;

    private WebView webView;
    private WebSettings webSettings;
    private WebViewPageFunction webViewPageFunction;
    public static String ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_details_page);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        intentGet = getIntent();
        bindView();
        onClick();
        // initView runs after bindView because it writes into userImage and webView, which
        // bindView looks up.
        initView();
    }

    private void bindView() {
        backImage = findViewById(R.id.chart_details_back_up);
        userImage = findViewById(R.id.chart_details_userimg);
        webView = findViewById(R.id.chart_details_webview);
    }

    private void onClick() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                finish();
            }
        });
    }

    private void initView() {
        webViewPageFunction = new WebViewPageFunction(this);
        loginFunction =  new LoginFunction(this);
        String url = "https://hbimg.huabanimg.com/5e076753dd8784fb49b74d074e120b6e27309688c652a-qBhHnT_fw1200";
        LoadImages.netWorkImageCircle(this,url,userImage);

        initWebView();

    }

    private void initWebView() {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不允许使用缓存
        // The login token goes in the token query parameter, and the artist id is fixed at 1.
        webView.loadUrl("https://pro.gallerystats.example/app/echarts/echartsLittle.html?token="+loginFunction.GetToken()+"&artist_id=1");
        webView.setWebViewClient(new WebViewClient(){
            //只在打开页面的站点内跳转，别的站点的页面拿不到ArtChatAndroidWebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation in this WebView, and false lets the
                // WebView load the URL itself; the result comes from comparing the current page
                // URL with the target.
                return WebViewPageFunction.leavesSite(view.getUrl(), url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.d("onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d("onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.d("onReceivedError");
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (message != null) {
                    MyToastUtils.showShortToast(ChartDetailsPage.this, message);
                    result.cancel();
                }
                return true;
            }
        });

        //JS交互
        webView.addJavascriptInterface(webViewPageFunction, "ArtChatAndroidWebView");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes the cached files on disk; destroy comes last because the
        // view is not used after it.
        webView.clearCache(true);
        webView.destroy();
    }
}
