/*
 * Hosts a web page in a fragment, with JavaScript enabled and a WebViewPageFunction object exposed
 * to page scripts under a fixed name. The page address is read from the fragment arguments under
 * the key in url. On each navigation the same argument is passed to
 * WebViewPageFunction.leavesSite, which decides whether the WebView loads the new address. A wait
 * overlay is shown when a page starts and cancelled when it finishes, and JavaScript alerts are
 * shown as short toasts. onDestroy cancels the overlay and destroys the WebView.
 */
package com.zalrolio.android.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.utils.ExtendedWebView;
import com.zalrolio.android.utils.MyToastUtils;
import com.hjq.xtoast.XToast;
import com.orhanobut.logger.Logger;

/***
 * 艺术详情页
 */
public class ArtistDetailsWebViewFragment extends Fragment {

    /**
     * An arguments key, not an address; callers store the page address under it.
     */
    public static final String url = "webViewUrl";

    private View view;
    private ExtendedWebView webView;
    private WebSettings webSettings;
    private String murl;
    private WebViewPageFunction webViewPageFunction;
    private XToast xToastWait;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_artist_details_webview, container, false);

        webView = view.findViewById(R.id.artist_details_webview);

        webSettings = webView.getSettings();
        //设置支持JS
        webSettings.setJavaScriptEnabled(true);
        // The overlay uses the dialog_toast_error layout and does not close on touches outside it.
        xToastWait = new XToast(getActivity()).setContentView(R.layout.dialog_toast_error).setAnimStyle(R.style.IOSAnimStyle).setOutsideTouchable(false);
        //优先使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // This second call replaces the mode set just above on the same settings, so pages load
        // with LOAD_NO_CACHE.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewPageFunction = new WebViewPageFunction(getContext());
        //绑定函数
        webView.addJavascriptInterface(webViewPageFunction,"ArtChatAndroidWebView");
        webView.requestDisallowInterceptTouchEvent(true);
        // getArguments() must be non-null and hold an address under url, or this throws.
        webView.loadUrl(getArguments().getString(url));
        webView.setWebViewClient(new WebViewClient() {
            //只在打开页面的站点内跳转，别的站点的页面拿不到ArtChatAndroidWebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading that address itself, so only
                // addresses for which leavesSite returns false open in place.
                return WebViewPageFunction.leavesSite(getArguments().getString(ArtistDetailsWebViewFragment.url), url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the overlay again; onPageFinished cancels it.
                xToastWait.show();
                Logger.d("onPageStarted"+url);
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
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the alert was handled, so no native alert
                // dialog appears; cancel() ends the alert for the page script.
                if (message!=null){
                    MyToastUtils.showShortToast(getContext(),message);
                    result.cancel();
                }

                return true;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the overlay first so it is not left on screen after the fragment goes.
        xToastWait.cancel();
        webView.destroy();
    }
}
