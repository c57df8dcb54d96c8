/*
 * First step of the code login: the user types a phone number or email, ticks the privacy
 * agreement and taps the send button, which POSTs the account to api/sendCode. On a successful
 * reply it opens LoginPageVer with the typed account and isSend set to "no", which selects the
 * login path there. The screen also links to the privacy page in a web view and to password login,
 * and tapping empty space hides the keyboard. LoginPageVer finishes this activity through
 * AppManager after a successful login.
 */
package com.zalrolio.android.ui.activity.login;

import android.app.Activity;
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
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

/**
 *   页面:  登录获取验证码页面
 * */
public class LoginPageVerAccount extends AppCompatActivity {
    private ImageView loginVerAccountViewBack,agreePrivacyPolicy;
    private EditText loginVerAccountEdittextAccount;
    private TextView loginVerAccountGetVer,loginVerAccountToPassword;
    private LinearLayout linearLayout;
    /**
     * Tracks whether the account field has text; updated by the watcher set up in initView.
     */
    private Boolean canSendVer = false;
    /**
     * Agreement state; starts unticked, so the user must tap the circle before a code can be
     * requested.
     */
    private boolean isSelect = false;
    private XToast xToastWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ver_account);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Registered so LoginPageVer can close this screen through AppManager after login.
        AppManager.getAppManager().addActivity(this);
        bindView();
        initView();
        onClick();

    }


    /**
     * 点击键盘area外可以收起键盘
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed. If a view has focus,
        // the keyboard is hidden, and the event counts as handled when hideSoftInputFromWindow
        // reports that it closed.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    private void bindView(){
        loginVerAccountViewBack = findViewById(R.id.login_ver_account_view_back);
        loginVerAccountEdittextAccount = findViewById(R.id.login_ver_account_edittext_account);
        loginVerAccountGetVer = findViewById(R.id.login_ver_account_get_ver);
        loginVerAccountToPassword = findViewById(R.id.login_ver_account_to_password);
        linearLayout = findViewById(R.id.login_ver_account_privacy);
        agreePrivacyPolicy = findViewById(R.id.login_ver_account_privacy_circle);
    }

    private void initView(){
        // Same popup style as LoginPageVer; shown while sendCode runs.
        xToastWait =  new XToast<>(this).setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        loginVerAccountEdittextAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: an empty field gets the greyed button style and any text
                // gets the active style. Only the length is checked, so a single space counts as
                // text here.
                if (s.length() <= 0){
                    loginVerAccountGetVer.setTextColor(Color.parseColor("#FF999999"));
                    loginVerAccountGetVer.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canSendVer = false;
                }else {
                    loginVerAccountGetVer.setTextColor(Color.parseColor("#FFFFFFFF"));
                    loginVerAccountGetVer.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                    canSendVer = true;
                }
            }
        });
    }

    private void onClick(){
        agreePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 切换是否同意隐私政策
                 * */
                if (isSelect){
                    // The image and the flag are swapped together, so the picture always matches
                    // isSelect.
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select);
                    isSelect = false;
                }else {
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select_icon);
                    isSelect = true;
                }
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 跳转隐私政策
             * */
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                Logger.d("哈哈哈"+ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
                Intent intent = new Intent(LoginPageVerAccount.this,WebViewPageActivity.class);
                // Opens the privacy page, built from the API base URL, in WebViewPageActivity with
                // a fixed title.
                intent.putExtra("webViewUrl",ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
                intent.putExtra("title","用户协议与隐私政策");
                startActivity(intent);
            }
        });
        loginVerAccountViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });

        loginVerAccountGetVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码操作
                if (!isSelect){
                    MyToastUtils.showShortToast(LoginPageVerAccount.this,"请勾选并同意隐私协议");
                    return;
                }
                // Spaces are removed only for this check, so "   " counts as empty; sendCode still
                // posts the text as typed.
                if ((loginVerAccountEdittextAccount.getText().toString().replace(" ","")).length() <= 0){
                    MyToastUtils.showShortToast(LoginPageVerAccount.this,"请填写手机号/邮箱号");
                    return;
                }
                if (NoDoubleClick.isFastDoubleClick()) return;
                sendCode();
            }
        });
        loginVerAccountToPassword.setOnClickListener(new View.OnClickListener() {
            /**
             * 跳转密码登录
             * */
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                // Opens password login on top; this screen stays on the back stack.
                Intent intent = new Intent(LoginPageVerAccount.this,LoginPageAccountPassword.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 发送验证码
     * */
    private void sendCode(){
        HttpParams params = new HttpParams();
        // The field is read at send time and again in onSuccess, so an edit made during the
        // request changes what LoginPageVer receives.
        params.put("phoneOrEmail",loginVerAccountEdittextAccount.getText().toString());
        OkGo.<LzyResponse>post(ApiServices.getUrl("api/sendCode"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // The server message is shown whether or not success is set.
                        MyToastUtils.showShortToast(LoginPageVerAccount.this,response.body().message);
                        if (response.body().success){
                            Intent intentPhone = new Intent(LoginPageVerAccount.this,LoginPageVer.class);
                            intentPhone.putExtra(
                                    LoginPageVer.PHONE,
                                    loginVerAccountEdittextAccount.getText().toString());
                            // "no" makes LoginPageVer check registration instead of opening
                            // password reset.
                            intentPhone.putExtra(LoginPageVer.isSend,"no");
                            startActivity(intentPhone);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and after error, so the popup closes either way.
                        xToastWait.cancel();
                    }
                });
    }


}
