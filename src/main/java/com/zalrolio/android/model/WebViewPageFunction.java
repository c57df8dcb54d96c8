/*
 * Bridges a WebView's JavaScript to native actions. Methods marked @JavascriptInterface create
 * membership orders and start WeChat or Alipay payment, save a base64 chart image to the gallery,
 * and open chart, artist or work-list activities from JSON or string arguments. Order requests
 * carry the token from loginFunction. The Alipay result comes back from a worker thread through
 * mhandler, which shows a toast for each status. Most bridge methods use mcontext, so the object
 * must be built with a context, and closeBigChartDetails also needs the activity from the
 * two-argument constructor.
 */
package com.zalrolio.android.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.zalrolio.android.R;
import com.zalrolio.android.bean.VipBean;
import com.zalrolio.android.bean.VipCreateOrderAliPayBean;
import com.zalrolio.android.bean.VipCreateOrderWeChatBean;
import com.zalrolio.android.bean.WebViewGetEchartsSortingBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.ArtistWorkListActivity;
import com.zalrolio.android.ui.activity.OpenBigWebViewActivity;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class WebViewPageFunction<T> {
    private Context mcontext;//上下文句柄
    private Activity activity;//启动页面
    /**
     * Created from mcontext by the one- and two-argument constructors; its GetToken value is sent
     * as the token header on each createOrder request.
     */
    private LoginFunction loginFunction;
    /**
     * 支付的回调接口
     */
    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler(Looper.myLooper()) {
        // Runs on the looper of the thread that constructed this object and receives the map that
        // the Alipay thread posts in hello; the map is wrapped in VipCreateOrderAliPayBean so its
        // status can be read.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VipCreateOrderAliPayBean payResult = new VipCreateOrderAliPayBean((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Only the status picks the toast that is shown; resultInfo takes no part in that
            // choice.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                MyToastUtils.showShortToast(mcontext, "支付成功");
                // On success, closes WebViewPageActivity through the AppManager stack, into which
                // hello registered the current activity before ordering.
                AppManager.getAppManager().finishActivity(WebViewPageActivity.class);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                MyToastUtils.showShortToast(mcontext, "支付取消");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                MyToastUtils.showShortToast(mcontext, "支付失败");
            } else {
                // 其他值判断为支付失败
                MyToastUtils.showShortToast(mcontext, "支付失败，请重试");
            }
        }
    };

    /**
     * Sets no fields, so on an instance built this way only the static helpers and methods that
     * touch no field, such as getIntervalYear, work.
     */
    public WebViewPageFunction() {
    }

    /**
     * Sets the context and login helper but not activity, so closeBigChartDetails needs the
     * two-argument constructor instead.
     */
    public WebViewPageFunction(Context context) {
        mcontext = context;
        loginFunction = new LoginFunction(mcontext);
    }

    public WebViewPageFunction(Context context, Activity activity) {
        mcontext = context;
        this.activity = activity;
        loginFunction = new LoginFunction(mcontext);
    }

    /**
     * 创建订单，进行支付调用
     */
    @JavascriptInterface
    public void hello(String orderConfirmPhoneJson) {
        // Called from page JavaScript with a JSON object matching VipBean. mcontext is cast to
        // Activity for the activity stack, the wait toast and the Alipay PayTask, so the instance
        // must have been built with an Activity context.
        Gson gson = new Gson();
        VipBean vipBean = gson.fromJson(orderConfirmPhoneJson, VipBean.class);
        //记录Activity
        AppManager.getAppManager().addActivity((Activity) mcontext);
        //加载效果
        XToast xToastWait = new XToast<>((Activity) mcontext)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        //声明api变量
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mcontext, null);
        // Registers the app id with the WeChat API before the order is created, so msgApi can send
        // the PayReq later in onSuccess.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        //请求参数
        HttpParams httpParams = new HttpParams();
        // The pay type and vip money from the page become the pay_type and member_type form fields
        // of the order request.
        httpParams.put("pay_type", vipBean.getPayType());
        httpParams.put("member_type", vipBean.getVipMoney());
        // Pay type "1" takes the WeChat branch and every other value goes to Alipay; both post the
        // same parameters to api/createOrder and differ only in how the result is read.
        if (vipBean.getPayType().equals("1")) {
            OkGo.<LzyResponse<VipCreateOrderWeChatBean>>post(ApiServices.getUrl("api/createOrder"))
                    .params(httpParams)
                    .execute(new OkGoJsonCallback<LzyResponse<VipCreateOrderWeChatBean>>() {

                        @Override
                        public void onStart(Request<LzyResponse<VipCreateOrderWeChatBean>, ? extends Request> request) {
                            // Adds the login token header just before the request is sent and
                            // shows the wait toast, which onFinish hides again.
                            request.headers("token", loginFunction.GetToken());
                            xToastWait.show();
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<VipCreateOrderWeChatBean>> response) {
                            //调起微信支付
                            PayReq req = new PayReq();
                            // Apart from appId and packageValue, every PayReq field is copied from
                            // the order result, so the server must return partner id, prepay id,
                            // nonce, timestamp and signature.
                            req.appId = "YOUR_WECHAT_APP_ID";//微信开放平台审核通过的应用APPID
                            req.partnerId = response.body().result.getPartnerid();//微信支付分配的商户号
                            req.prepayId = response.body().result.getPrepayid();//微信返回的支付交易会话ID
                            req.packageValue = "Sign=WXPay";//填"Sign=WXPay"
                            req.nonceStr = response.body().result.getNoncestr();//随机字符串
                            req.timeStamp = response.body().result.getTimestamp();//时间戳
                            req.sign = response.body().result.getSign();//签名
                            //调起微信APP
                            msgApi.sendReq(req);
                        }

                        @Override
                        public void onError(Response<LzyResponse<VipCreateOrderWeChatBean>> response) {
                            super.onError(response);
                            // The wait toast is cancelled here on error and again in onFinish,
                            // which runs after either outcome.
                            xToastWait.cancel();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            xToastWait.cancel();
                        }
                    });
            //支付宝支付
        } else {
            // The raw LzyResponse is used because the result is read as a String, the order info
            // that is handed to PayTask.payV2.
            OkGo.<LzyResponse>post(ApiServices.getUrl("api/createOrder"))
                    .params(httpParams)
                    .execute(new OkGoJsonCallback<LzyResponse>() {

                        @Override
                        public void onStart(Request<LzyResponse, ? extends Request> request) {
                            request.headers("token", loginFunction.GetToken());
                            xToastWait.show();
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse> response) {
                            // payV2 runs on a new thread instead of inside this callback, and its
                            // result map is posted to mhandler so the status toast is shown on the
                            // handler's looper.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity) mcontext);
                                    Map<String, String> result = alipay.payV2((String) response.body().result, true);
                                    Message msg = new Message();
                                    // what is set to 1, but handleMessage does not check it; every
                                    // message is treated as an Alipay result.
                                    msg.what = 1;
                                    msg.obj = result;
                                    mhandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void onError(Response<LzyResponse> response) {
                            // Only a log line is written on error here; the wait toast is still
                            // cancelled by onFinish.
                            Logger.d("接口返回失败");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            xToastWait.cancel();
                        }
                    });
        }
    }

    //跳转webview页面
    @JavascriptInterface
    public void openBigChartDetails(String url) {
        Logger.d(url);
        Intent intent = new Intent(mcontext, OpenBigWebViewActivity.class);
        // The argument is appended to a fixed base address, so the page must pass a path relative
        // to it. For example, "chart/5" opens the base address followed by chart/5 in
        // OpenBigWebViewActivity under the webViewUrl extra.
        intent.putExtra("webViewUrl", "https://pro.app-host.example/app/" + url);
        mcontext.startActivity(intent);
    }

    //图片下载保存
    @JavascriptInterface
    public void getEchartsImg(String url) {
        //动态权限申请
        XXPermissions.with(mcontext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    // XXPermissions reports the outcome of the storage request here or in
                    // onDenied; all is true only when every requested permission was granted, and
                    // only then is the image saved.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            MyToastUtils.showShortToast(mcontext, "获取权限成功");
                            savePhotoToGallery(mcontext, url);
                        } else {
                            MyToastUtils.showShortToast(mcontext, "权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose not to be asked again, so the system
                        // permission settings page is opened instead of asking again.
                        if (never) {
                            MyToastUtils.showShortToast(mcontext, "被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mcontext, permissions);
                        } else {
                            MyToastUtils.showShortToast(mcontext, "获取权限失败");
                        }
                    }
                });
    }

    //关闭跳转大图页面
    @JavascriptInterface
    public void closeBigChartDetails() {
        // activity is set only by the two-argument constructor; this finishes the Activity passed
        // there.
        activity.finish();
    }

    //获取日期区域
    @JavascriptInterface
    public void getIntervalYear(String[] years) {
        // Only logs how many values the page passed; nothing else is done with them.
        Logger.d(years.length);
    }

    //url不在page的站点（scheme+host）内时为true：这样的页面不给ArtChatAndroidWebView
    public static boolean leavesSite(String page, String url) {
        // Compares only scheme and authority; authority includes any port and user info, and path
        // and query are ignored. For example, a page and a url that share scheme https and host
        // a.example but differ in path give false, while switching the url to http or adding a
        // port gives true. TextUtils.equals treats two nulls as equal, so two strings that both
        // parse with no scheme and no authority give false.
        Uri from = Uri.parse(page);
        Uri next = Uri.parse(url);
        return !(TextUtils.equals(from.getScheme(), next.getScheme()) && TextUtils.equals(from.getAuthority(), next.getAuthority()));
    }

    public static void savePhotoToGallery(Context context, String url) {
        // The work runs on a new thread, and results are posted back with runOnUiThread, which
        // requires context to be an Activity.
        new Thread(new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                // The name is t_ followed by the current milliseconds and .jpg, so it is distinct
                // for saves that start in different milliseconds.
                String fileName = "t_" + System.currentTimeMillis() + ".jpg";
                String fileRealPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/DCIM/";
                File photo = new File(fileRealPath);
                // mkdir creates only the DCIM level, not any missing parent directory.
                if (!photo.exists()) {
                    photo.mkdir();
                }
                File file = new File(photo, fileName);
                // url is treated as a data URL: everything up to and including the first comma is
                // dropped before base64 decoding. With no comma, indexOf gives -1, so the whole
                // string is decoded.
                try {
                    // base64转图片保存
                    byte[] decode = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT);
                    //写入文件
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(decode);
                    fos.close();
                    // insertImage adds a copy of the written file to the MediaStore images
                    // collection, and the broadcast then asks the media scanner to index the file
                    // itself.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                    // 最后通知图库更新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(file.getPath()))));
                    ((Activity) context).runOnUiThread(new Runnable() { // runOnUiThread保证显示在主线程中执行
                        @Override
                        public void run() {
                            MyToastUtils.showShortToast(context, "图片保存至相册");
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        // Any exception from decoding, writing or the MediaStore insert is
                        // reported in a toast with its message instead of being rethrown.
                        @Override
                        public void run() {
                            MyToastUtils.showShortToast(context, "图片保存异常" + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1, gathers them in memory, then
     * closes both streams. An empty stream yields an empty array, and a read failure propagates to
     * the caller.
     */
    public static byte[] getBytes(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        is.close();
        return bos.toByteArray();
    }

    //跳转作者作品列表页面
    @JavascriptInterface
    public void getEchartsSorting(String getEchartsSortingJson) {
        // Returns early when NoDoubleClick reports a fast repeat, so a quick second tap in the
        // page does not open the list twice.
        if (NoDoubleClick.isFastDoubleClick()) {
            return;
        }
        Gson gson = new Gson();
        Logger.d("H5接参" + getEchartsSortingJson);
        // Expects a JSON object matching WebViewGetEchartsSortingBean; its artist id, begin time
        // and end time go to ArtistWorkListActivity as extras.
        WebViewGetEchartsSortingBean returnWebViewGetEchartsSortingBean = gson.fromJson(getEchartsSortingJson, WebViewGetEchartsSortingBean.class);
        Logger.d("H5 传参：ID" + returnWebViewGetEchartsSortingBean.getArt_idStr() + "setWork_medium" + returnWebViewGetEchartsSortingBean.getWork_medium() + "setBegintime" + returnWebViewGetEchartsSortingBean.getBegintime() + "setIsendtime" + returnWebViewGetEchartsSortingBean.getEndtime());
        Intent intent = new Intent(mcontext, ArtistWorkListActivity.class);
        intent.putExtra(ArtistWorkListActivity.ID, returnWebViewGetEchartsSortingBean.getArt_idStr());
        intent.putExtra("auction_begintime", returnWebViewGetEchartsSortingBean.getBegintime());
        intent.putExtra("auction_endtime", returnWebViewGetEchartsSortingBean.getEndtime());
        // A null or empty work medium is sent as "0", so the list activity always receives a value
        // for setWork_medium.
        if (TextUtils.isEmpty( returnWebViewGetEchartsSortingBean.getWork_medium())){
            intent.putExtra("setWork_medium","0");
        }else {
            intent.putExtra("setWork_medium", returnWebViewGetEchartsSortingBean.getWork_medium());
        }
        mcontext.startActivity(intent);
    }
    //跳转作者主页
    @JavascriptInterface
    public void goArtisterCenter(String art_detail) {
        Intent intent = new Intent(mcontext, ArtistDetailsPageActivity.class);
        // The string from the page is passed unchanged as the artist id extra.
        intent.putExtra(ArtistDetailsPageActivity.ID, art_detail);
        mcontext.startActivity(intent);
    }
}
