/*
 * Shows a web page whose URL, title and theme come from extras on the starting Intent. onCreate
 * builds the loading toast first, then looks up views, wires the back button, and then configures
 * the WebView. A WebViewClient shows the loading toast when each page starts and hides it when the
 * page finishes or fails. A WebChromeClient turns JavaScript alerts into short toasts.
 * webViewPageFunction is exposed to page scripts. Callers set the extra keys url, isVip and title;
 * a missing URL closes the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.orhanobut.logger.Logger;

/**
 * 显示Webview的页面
 */
public class WebViewPageActivity extends AppCompatActivity {
    private ImageView backImageView;
    private WebView webView;
    private WebSettings webSettings;
    private WebViewPageFunction webViewPageFunction;
    private TextView titleTextView;
    private RelativeLayout appBarRelativeLayout;
    private XToast xToastWait;
    private Intent intentGet;

    /**
     * These are the Intent extra keys: the page URL (String), the flag for the dark theme
     * (boolean) and the bar title (String).
     */
    public static final String url = "webViewUrl";
    public static final String isVip = "isVipPage";
    public static final String title = "title";
    //不可以Js代码 false 可以 true
    private boolean mCanJavaScript = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_page);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // 设置等待跳出的loading
        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        // The order matters: onClick and initView both use the views that bindView looks up.
        bindView();
        onClick();
        initView();
    }

    private void bindView() {
        backImageView = findViewById(R.id.web_view_page_back_up);
        webView = findViewById(R.id.web_view_page);
        titleTextView = findViewById(R.id.web_view_page_title);
        appBarRelativeLayout = findViewById(R.id.web_view_page_appbar);
    }

    private void onClick() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeated tap on the back icon is ignored, so finish() is not run twice.
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });
    }


    private void initView() {
        //绑定件监听并实例化
        webViewPageFunction = new WebViewPageFunction(WebViewPageActivity.this);
        // Both cache-mode calls below act on this WebView's settings. The later LOAD_NO_CACHE
        // replaces the LOAD_CACHE_ELSE_NETWORK set just before it.
        webSettings = webView.getSettings();
        //获取上一页面的intent
        intentGet = getIntent();
        //设置js代码是否可以运行
        webSettings.setJavaScriptEnabled(mCanJavaScript);

        //关闭缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //加载链接 判断是否是vip页面 加黑色主题 默认显示白色主题
        if (intentGet.getBooleanExtra(isVip, false)) {
            // The dark theme applies only when isVip is true. If the extra is missing it defaults
            // to false, and the layout's white theme stays.
            titleTextView.setTextColor(getResources().getColor(R.color.white));
            appBarRelativeLayout.setBackgroundColor(getResources().getColor(R.color.black));
            backImageView.setColorFilter(getResources().getColor(R.color.white));
            //设置webview状态栏为黑色背景白色文字
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).init();
            //设置webview加载页面到加载渲染完成的过渡色
            webView.setBackgroundColor(getResources().getColor(R.color.black));
        }

        webView.loadUrl(intentGet.getStringExtra(url));

        //若intentGet没有接受到值
        if (intentGet.getStringExtra(url) == null) {
            // With no URL extra the screen closes. finish() only schedules the close, so the rest
            // of initView still runs.
            finish();
        }

        //页面加载状态回调，显示/隐藏loading
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.d("onPageStarted");
                // The toast is shown again for every page start, including each page reached
                // through a link. It is hidden again in onPageFinished or onReceivedError.
                xToastWait.show();
                Logger.d(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                xToastWait.cancel();
                Logger.d("onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.d("onReceivedError");
                xToastWait.cancel();
            }
        });

        //拦截alert 弹出警告自定义dialog toast等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (message != null) {
                    // The alert text becomes a short toast. Returning true means the WebView shows
                    // no dialog of its own.
                    MyToastUtils.showShortToast(WebViewPageActivity.this, message);
                    result.cancel();
                }
                return true;
            }
        });

        //绑定js
        webView.addJavascriptInterface(webViewPageFunction, "ArtChatAndroidWebView");

        //设置webview顶部title 来自intent
        titleTextView.setText(intentGet.getStringExtra(title));
    }



    /**
     * 管理页面生命周期
     * 防止webview造成内存溢出
     */
    @Override
    protected void onDestroy() {
        // Destroying the WebView when the activity ends releases its page and native resources.
        super.onDestroy();
        //销毁webview
        webView.destroy();
    }

}
