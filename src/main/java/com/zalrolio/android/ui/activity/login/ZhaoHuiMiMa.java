/*
 * Lets a user request a verification code for password recovery. The user types a phone number or
 * email, ticks the privacy circle and taps the get-code button, which posts the account to
 * api/sendCode. A text watcher recolors that button as the field becomes empty or non-empty, and
 * the tick state kept in isSelect gates the request. A wait toast covers the request, and a
 * successful reply opens LoginPageVer with the typed account. The activity registers itself with
 * AppManager on create and hands itself back on destroy.
 */
package com.zalrolio.android.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

/**
 * 找回密码
 */
public class ZhaoHuiMiMa extends AppCompatActivity {

    private EditText loginVerAccountEdittextAccount;
    private TextView loginVerAccountGetVer, loginVerAccountToPassword;
    private ImageView loginVerAccountViewBack;
    private XToast xToastWait;
    /**
     * Set by the text watcher: true while the account field holds at least one character, false
     * once it is emptied.
     */
    private Boolean canSendVer = false;
    private ImageView agreePrivacyPolicy;
    /**
     * True once the privacy circle is ticked; it starts false, so the get-code button refuses to
     * send until the circle has been tapped once.
     */
    private boolean isSelect = false;
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏字体设置为深色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Paired with the finishActivity call in onDestroy, so AppManager holds this activity for
        // its lifetime.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_zhaihuimima);
        // bindView must run first, because initView and onClick dereference the views it looks up
        // and would throw NullPointerException on the still-null fields.
        bindView();
        initView();
        onClick();
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed. So a tap on blank screen
     * area hides the soft keyboard while a field has focus, and the result of the hide is returned
     * instead of the default handling. Without focus, the event goes to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //有焦点时隐藏键盘
        if (getCurrentFocus() != null) {
            //获取输入法管理器
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏输入法键盘
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    private void bindView() {
        loginVerAccountViewBack = findViewById(R.id.login_ver_account_view_backa);
        loginVerAccountEdittextAccount = findViewById(R.id.login_ver_account_edittext_accounta);
        loginVerAccountGetVer = findViewById(R.id.login_ver_account_get_vera);
        linearLayout = findViewById(R.id.login_ver_account_privacya);
        agreePrivacyPolicy = findViewById(R.id.login_ver_account_privacy_circle);
    }


    /**
     * Builds the wait toast that sendCode shows and cancels, and wires the account field's
     * watcher; it relies on bindView having filled the fields.
     */
    private void initView() {
        //提示框
        xToastWait = new XToast<>(ZhaoHuiMiMa.this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        //输入框监听
        loginVerAccountEdittextAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int startLength, int beforeLength, int appendLength) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including deletion of the last character. An empty field
                // gets grey text and the 'no' background; any text, even only spaces, gets white
                // text and the 'yes' background.
                if (editable.length() <= 0) {
                    loginVerAccountGetVer.setTextColor(Color.parseColor("#FF999999"));
                    loginVerAccountGetVer.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canSendVer = false;
                } else {
                    loginVerAccountGetVer.setTextColor(Color.parseColor("#FFFFFFFF"));
                    loginVerAccountGetVer.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                    canSendVer = true;
                }
            }
        });
    }

    private void onClick() {
        //勾选隐私协议
        agreePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state: preference_select is the unticked image and
                // preference_select_icon the ticked one, kept in step with isSelect.
                if (isSelect) {
                    //如果点了就变为未选择
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select);
                    isSelect = false;
                } else {
                    //未选择变为已经选择
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select_icon);
                    isSelect = true;
                }
            }
        });

        //查看隐私协议
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the policy page twice from a quick double tap.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(ZhaoHuiMiMa.this, WebViewPageActivity.class);
                intent.putExtra("webViewUrl", ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
                intent.putExtra("title", "用户协议与隐私政策");
                startActivity(intent);
            }
        });
        //返回
        loginVerAccountViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });
        //获取验证码
        loginVerAccountGetVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The checks run in order: privacy tick, then a non-blank account, then the
                    // fast-double-click guard. Each failed check shows its own toast, and only a
                    // tap that passes both checks reaches the guard and sendCode.
                    if (!isSelect) {
                        MyToastUtils.showShortToast(ZhaoHuiMiMa.this, "请勾选并同意隐私协议");
                        return;
                    }
                    //将空格去掉后判断是否为空
                    if (loginVerAccountEdittextAccount.getText().toString().replace(" ","").length() <= 0) {
                        MyToastUtils.showShortToast(ZhaoHuiMiMa.this, "请填写手机号/邮箱号");
                        return;
                    }
                    if (NoDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    sendCode();

            }
        });
    }

    //发送验证码
    private void sendCode() {
        HttpParams httpParams = new HttpParams();
        // The account is sent under the key phoneOrEmail as typed, spaces included; the same raw
        // text is forwarded to LoginPageVer on success.
        httpParams.put("phoneOrEmail", loginVerAccountEdittextAccount.getText().toString());
        OkGo.<LzyResponse>post(ApiServices.getUrl("api/sendCode")).params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                        // Shown when the request starts and cancelled in onFinish, which OkGo
                        // calls after both success and error, so the toast does not stay up on a
                        // failed request.
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // The server message is toasted for every parsed reply, whether success is
                        // true or false; only a true success moves on.
                        MyToastUtils.showShortToast(ZhaoHuiMiMa.this, response.body().message);
                        if (response.body().success) {
                            // This activity is not finished here, so going back from LoginPageVer
                            // returns to this screen with the typed account still in place.
                            Intent intent=new Intent(ZhaoHuiMiMa.this,LoginPageVer.class);
                            intent.putExtra("phone", loginVerAccountEdittextAccount.getText().toString());
                            intent.putExtra("zhaohui", "yes");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFinish() {
                        xToastWait.cancel();
                    }
                });
    }
}
