/*
 * Settings screen in which each row opens another screen, a web page or the dialer, or runs an
 * action; most click handlers return early when NoDoubleClick reports a fast repeat. The logout
 * and cancel-account rows both call loginOut, which sends the stored token to api/logout and, on
 * success, clears the login state through LoginFunction and restarts HomePageActivity in a fresh
 * task. One toggle row keeps its state under the "cainixihuan" preference key: initView reads the
 * key to pick the icon, and the click handler flips it after a wait dialog. loginFunction is
 * created in initView, so loginOut depends on onCreate having finished.
 */
package com.zalrolio.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.activity.login.ZhaoHuiMiMa;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

public class SettingPageActivity extends AppCompatActivity {

    private ImageView backUpImageView;
    private LinearLayout countUs;
    private LinearLayout changePasswordLayout;
    private LinearLayout helpCenterLayout;
    private LinearLayout preferencesLayout;
    private LinearLayout userAgreementLayout;
    private LinearLayout aboutArtChatLayout;
    private LinearLayout versionLayout;
    private TextView versionText;
    private TextView logout;
    private LinearLayout setting_page_interesting_sth;
    private LinearLayout changeLayout;
    private TextView cancelAccount;
    /**
     * Wait dialog for the toggle row; it is built once in onCreate and reused on every click.
     */
    private XToast xToastWait;
    private ImageView setting_page_interesting_sth_image;

    private LoginFunction loginFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        bindView();
        onClick();
        initView();
    }

    private void bindView() {
        backUpImageView = findViewById(R.id.setting_page_back_up);
        changePasswordLayout = findViewById(R.id.setting_page_change_password);
        helpCenterLayout = findViewById(R.id.setting_page_help_center);
        preferencesLayout = findViewById(R.id.setting_page_preferences);
        userAgreementLayout = findViewById(R.id.setting_page_user_agreement);
        aboutArtChatLayout = findViewById(R.id.setting_page_about_art_chat);
        versionLayout = findViewById(R.id.setting_version_number);
        versionText = findViewById(R.id.setting_version_number_text);
        logout = findViewById(R.id.setting_logout);
        countUs = findViewById(R.id.setting_page_connt_us);
        setting_page_interesting_sth = findViewById(R.id.setting_page_interesting_sth);
        setting_page_interesting_sth_image = findViewById(R.id.setting_page_interesting_sth_image);
        cancelAccount = findViewById(R.id.setting_cancle_account);
    }

    private void onClick() {
        backUpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });
        countUs.setOnClickListener(new View.OnClickListener() { //联系我们
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it is started only after
                // the CALL_PHONE request reports full success.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                XXPermissions.with(SettingPageActivity.this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // When all is false only some permissions were granted, so a toast
                                // is shown and the dialer does not open.
                                if (all) {
                                    startActivity(intent);
                                } else {
                                    MyToastUtils.showShortToast(SettingPageActivity.this, "权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When denial is permanent, the library's permission page is
                                // opened so the user can grant the permission by hand.
                                if (never) {
                                    MyToastUtils.showShortToast(SettingPageActivity.this, "被永久拒绝授权，请手动授予权限");
                                    XXPermissions.startPermissionActivity(SettingPageActivity.this, permissions);
                                } else {
                                    MyToastUtils.showShortToast(SettingPageActivity.this, "获取权限失败");
                                }
                            }
                        });
            }
        });
        changePasswordLayout.setOnClickListener(new View.OnClickListener() { //修改密码
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SettingPageActivity.this, ZhaoHuiMiMa.class);
                startActivity(intent);
            }
        });
        helpCenterLayout.setOnClickListener(new View.OnClickListener() { //帮助中心
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SettingPageActivity.this, WebViewPageActivity.class);
                // Unlike the privacy and about rows, the help center passes only the URL and no
                // title extra.
                intent.putExtra("webViewUrl", "https://www.site.example/app/guide/index.html");
                startActivity(intent);
            }
        });
        preferencesLayout.setOnClickListener(new View.OnClickListener() { //偏好设置
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SettingPageActivity.this, PreferencesPageActivity.class);
                // Passes "yes" under the key held in PreferencesPageActivity.isSetting.
                intent.putExtra(PreferencesPageActivity.isSetting, "yes");
                startActivity(intent);
            }
        });
        userAgreementLayout.setOnClickListener(new View.OnClickListener() { //隐私政策
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SettingPageActivity.this, WebViewPageActivity.class);
                intent.putExtra("webViewUrl", "https://www.site.example/app/helpCenter/PrivacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        aboutArtChatLayout.setOnClickListener(new View.OnClickListener() { //关于
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SettingPageActivity.this, WebViewPageActivity.class);
                intent.putExtra("webViewUrl", "https://www.site.example/app/helpCenter/About.html ");
                intent.putExtra("title", "关于Gallery Board");
                startActivity(intent);
            }
        });
        versionLayout.setOnClickListener(new View.OnClickListener() { //版本号
            @Override
            public void onClick(View v) {
                NoDoubleClick.isFastDoubleClick();
            }
        });
        logout.setOnClickListener(new View.OnClickListener() { //退出登录
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                loginOut();
            }
        });
        cancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Cancel account sends the same logout request as the logout row.
                loginOut();
            }
        });
        setting_page_interesting_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The dialog appears at once and is hidden only when the delayed runnable fires.
                xToastWait.show();
                // run() is called directly rather than start(), so the body runs on the calling
                // main thread, and the Handler created there posts to the main looper, which lets
                // the runnable touch views 1233 ms later.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                xToastWait.cancel();
                                // The default true matches initView. Example: with true stored, a
                                // click shows preference_select and saves false, and the next
                                // click shows preference_select_icon and saves true.
                                if (SPUtils.getBoolean(SettingPageActivity.this, "cainixihuan", true)) {
                                    setting_page_interesting_sth_image.setImageResource(R.drawable.preference_select);
                                    SPUtils.saveBoolean(SettingPageActivity.this, "cainixihuan", false);
                                } else {
                                    setting_page_interesting_sth_image.setImageResource(R.drawable.preference_select_icon);
                                    SPUtils.saveBoolean(SettingPageActivity.this, "cainixihuan", true);
                                }
                            }
                        }, 1233);
                    }
                }.run();
            }
        });
    }

    private void initView() {
        getVersionalName();
        loginFunction = new LoginFunction(this);
        // A missing key counts as true, so the first launch shows preference_select_icon.
        if (SPUtils.getBoolean(this, "cainixihuan", true)) {
            setting_page_interesting_sth_image.setImageResource(R.drawable.preference_select_icon);
        } else {
            setting_page_interesting_sth_image.setImageResource(R.drawable.preference_select);
        }
    }

    private void getVersionalName() {
        PackageManager mPackageManager = getPackageManager();
        try {
            // Flags 0 request no extra package data; only versionName is read.
            PackageInfo packageinfo = mPackageManager.getPackageInfo(getBaseContext().getPackageName(),
                    0);
            // For a versionName of "1.2", the label reads "版本号V1.2".
            versionText.setText("版本号V" + packageinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version label keeps whatever text the layout gives it.
            e.printStackTrace();
        }
    }

    private void loginOut() {
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/logout"))
                .execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                        // The token is set as the "token" header in onStart, before the request is
                        // sent.
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // The local login state is cleared only in onSuccess, after the server
                        // call returns.
                        loginFunction.LoginOut();
                        Intent intent = new Intent(SettingPageActivity.this, HomePageActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, including
                        // this one, so the home page becomes the only screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
    }
}
