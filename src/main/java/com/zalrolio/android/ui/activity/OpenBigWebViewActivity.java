/*
 * Shows, in a full-screen WebView, the URL passed under the extra key "webViewUrl". JavaScript is
 * enabled and the cache is not used. Navigation decisions go to WebViewPageFunction.leavesSite,
 * JavaScript alerts become toasts, and a WebViewPageFunction instance is exposed to page scripts
 * as "ArtChatAndroidWebView".
 */
package com.zalrolio.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.utils.MyToastUtils;
import com.orhanobut.logger.Logger;

public class OpenBigWebViewActivity extends AppCompatActivity {

    /**
     * The Intent extra key under which callers put the page address; the same key is read again
     * for every navigation check.
     */
    public static final  String url = "webViewUrl";
    //标记JavaScript功能是否可用
    private boolean mCanJavaScript = true;
    private Intent intentGet;
    private WebView webView;
    private WebSettings webSettings;
    private WebViewPageFunction webViewPageFunction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_big_web_view);
        //全屏，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindView();
        onClick();
        initView();
    }

    private void bindView(){
        webView=findViewById(R.id.open_big_web_view);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView(){
        intentGet = getIntent();
        webViewPageFunction= new WebViewPageFunction(this,OpenBigWebViewActivity.this);
        //获取WebSettings对象，对webView进行配置
        webSettings = webView.getSettings();
        //支持 JavaScript
        webSettings.setJavaScriptEnabled(mCanJavaScript);
        //加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //加载资源
        webView.loadUrl(intentGet.getStringExtra(url));
        // A missing URL ends the activity; loadUrl has already been called with null at this
        // point.
        if(intentGet.getStringExtra(url) ==null){
            finish();
        }

        //使用自己的WebViewClient处理相关事件，不调用系统浏览器
        webView.setWebViewClient(new WebViewClient(){
            //只在打开页面的站点内跳转，别的站点的页面拿不到ArtChatAndroidWebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation inside the WebView. leavesSite gets the
                // starting URL and the target; the parameter named url hides the static key, so
                // the key is class-qualified.
                return WebViewPageFunction.leavesSite(intentGet.getStringExtra(OpenBigWebViewActivity.url), url);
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
        //弹窗
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text is shown as a toast and the result is cancelled so that the
                // page's alert call returns; returning true suppresses the WebView's own dialog.
                if(message!=null){
                    MyToastUtils.showShortToast(OpenBigWebViewActivity.this,message);
                    result.cancel();
                }
                return true;
            }
        });
        webView.addJavascriptInterface(webViewPageFunction,"ArtChatAndroidWebView");
    }

    private void onClick(){}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy to release its resources along with the
        // activity.
        webView.destroy();
    }
}
