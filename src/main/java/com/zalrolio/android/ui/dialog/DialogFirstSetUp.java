/*
 * Shows a first-launch dialog that loads a privacy policy page into a WebView and enables its
 * agree button only after that page loads. onCreate inflates the layout, binds the views and click
 * listeners, then starts loading the page; the WebViewClient sets canClick when a page finishes
 * and no main-frame error has been recorded. Agree dismisses the dialog, stores isFirstStartUp as
 * false, opens GuideActivity and finishes the host Activity, while cancel only shows a toast.
 */
package com.zalrolio.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalrolio.android.R;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.ui.activity.GuideActivity;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.zalrolio.android.utils.XToastUtils;

public class DialogFirstSetUp extends Dialog {

    /**
     * Kept as an Activity because agree starts GuideActivity from it and then finishes it.
     */
    private Activity mActivity;
    private WebView webView;
    private TextView privacyText, agreeText, cancleText;
    private XToastUtils xToastUtils;
    private Intent intent;
    public DialogFirstSetUp(Context context) {
        super(context, R.style.DialogFirstSetUpTheme);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        mActivity = (Activity) context;
    }

    /**
     * Once a main-frame error sets this, canClick stays false for every later page finish in this
     * dialog.
     */
    private boolean webLoaderror = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // This runs after setCanceledOnTouchOutside(true), which also makes a dialog cancelable,
        // so this order leaves the dialog non-cancelable.
        setCancelable(false);
        setContentView(R.layout.dialog_first_setup);
        bindView();
        onCkick();
        xToastUtils = new XToastUtils(mActivity);
        webView = findViewById(R.id.dialog_setup_first_webview);
        // Built once up front so the agree handler only has to start it.
        intent = new Intent(mActivity , GuideActivity.class);
        webView.loadUrl(ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Agree is unlocked only when the page finished with no main-frame error before
                // it.
                if (!webLoaderror){
                    canClick= true;
                }


            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself counts; failed images or scripts inside it do
                // not block agree.
                if (request.isForMainFrame()) {
                    webLoaderror = true;
                }
                super.onReceivedError(view, request, error);
            }



        });
    }

    private void bindView(){
        webView = findViewById(R.id.dialog_setup_first_webview);
        privacyText = findViewById(R.id.dialog_setup_first_privacy);
        agreeText = findViewById(R.id.dialog_setup_first_agree);
        cancleText = findViewById(R.id.dialog_setup_first_cancle);
    }

    /**
     * Starts false until the policy page has loaded, and is set back to false on the first
     * accepted tap so a second tap cannot start GuideActivity again.
     */
    private boolean canClick = false;
    private void onCkick(){
        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClick reports as too fast after the last one are dropped.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                } else {
                    if (canClick){
                        canClick = false;
                        dismiss();
                        // Stored before GuideActivity starts, so the value is already saved when
                        // the next screen runs.
                        SPUtils.saveBoolean(mActivity,"isFirstStartUp",false);
                        mActivity.startActivity(intent);
                        // Finishing the host means Back from GuideActivity does not return to it.
                        mActivity.finish();
                    }

                }
            }
        });
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                } else {
                    // Declining leaves the dialog open; only agree closes it from this code.
                    MyToastUtils.showShortToast(getContext(),"不同意隐私政策将不能使用ArtChart");
                }
            }
        });
    }
}
