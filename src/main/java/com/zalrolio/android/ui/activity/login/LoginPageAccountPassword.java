/*
 * Signs the user in with a phone number or email and a password. Two text watchers set the
 * button's look and the canLogin flag only when both fields hold non-blank text. Tapping login
 * also requires the privacy tick (isSelect). It then posts the credentials to api/pwdLogin. On
 * code 200, pwdLogin() posts them again and saves the parsed result through LoginFunction. It then
 * closes LoginPageVerAccount through AppManager and finishes. The loading toast shown when the
 * first request starts is hidden on failure, or once the second request completes.
 */
package com.zalrolio.android.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.LoginPageAccountPasswordBean;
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
 * app登录页面。手机号/邮箱+密码登录。
 */
public class LoginPageAccountPassword extends AppCompatActivity {
    private ImageView loginAccountPasswordBack;
    private ImageView loginAccountPasswordHideEyes;
    private EditText EditAccount, EditPassword;
    private TextView loginTextView;
    private TextView verPhoneLoginTextView;
    private TextView forgetPasswort;
    /**
     * false means the password is masked. The eye icon flips this flag and the input type
     * together.
     */
    private boolean showPassword = false;
    private XToast xToastWait;
    private LoginFunction loginFunction;
    private Intent forgetPasswordIntent;
    /**
     * The text watchers set this flag and the login tap reads it. It starts false, so the button
     * is inactive until both fields have been edited.
     */
    private Boolean canLogin = false;
    private LinearLayout linearLayout;
    private ImageView agreePrivacyPolicy;
    private boolean isSelect = false; // 是否选择阅读隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_account_password);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Registering with AppManager lets other screens close this one by class, just as this
        // screen closes LoginPageVerAccount.
        AppManager.getAppManager().addActivity(this);

        bindView();
        initView();
        onClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Focus is cleared from both fields and the password visibility flag is reset as the
        // screen is torn down.
        EditAccount.clearFocus();
        EditPassword.clearFocus();
        showPassword = false;
    }

    private void bindView() {
        loginAccountPasswordBack = findViewById(R.id.login_account_password_back);
        loginAccountPasswordHideEyes = findViewById(R.id.login_account_password_hide_eye);
        EditAccount = findViewById(R.id.login_account_password_edittext_account);
        EditPassword = findViewById(R.id.login_account_password_edittext_password);
        loginTextView = findViewById(R.id.login_account_password_login_btn);
        verPhoneLoginTextView = findViewById(R.id.login_account_password_ver_phone);
        forgetPasswort = findViewById(R.id.login_account_password_forget_password);
        linearLayout = findViewById(R.id.login_account_password_privacy);
        agreePrivacyPolicy = findViewById(R.id.login_account_password_privacy_circle);
    }

    private void initView() {
        // The privacy row opens WebViewPageActivity with a URL that ApiServices.getUrl builds from
        // a relative path. No isVip extra is set, so that page uses its light theme.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                Intent intent = new Intent(LoginPageAccountPassword.this, WebViewPageActivity.class);
                intent.putExtra(WebViewPageActivity.url, ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
                intent.putExtra(WebViewPageActivity.title, "用户协议与隐私政策");
                startActivity(intent);
            }
        });

        //实例化登录后处理类
        loginFunction = new LoginFunction(this);

        // 设置等待跳出的loading
        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        // The password starts masked, which matches showPassword being false and the closed-eye
        // state of the toggle.
        EditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);   // 设置密码为字符（正常）且不显示

        // This intent is built once and reused on every tap of "forget password".
        forgetPasswordIntent = new Intent(this, ZhaoHuiMiMa.class);

        //判断是否修改了有关文本
        EditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void afterTextChanged(Editable edt) {

                // Both watchers use the same test on both fields, so the result always reflects
                // the two current values. For example, account "  " with password "x" trims to
                // length 0, which gives the grey style and canLogin false.
                if ((edt.toString().trim().length() > 0) && (EditPassword.getText().toString().trim().length() > 0)) {
                    loginTextView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    loginTextView.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                    canLogin = true;
                } else {
                    loginTextView.setTextColor(Color.parseColor("#FF999999"));
                    loginTextView.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canLogin = false;
                }
            }
        });


        EditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void afterTextChanged(Editable edt) {
                // This mirrors the account watcher with the roles of the two fields swapped.
                if ((edt.toString().trim().length() > 0) && (EditAccount.getText().toString().trim().length() > 0)) {
                    loginTextView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    loginTextView.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                    canLogin = true;
                } else {
                    loginTextView.setTextColor(Color.parseColor("#FF999999"));
                    loginTextView.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canLogin = false;
                }
            }
        });
    }

    private void onClick() {
        agreePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isSelect and its icon. The login tap refuses to proceed while
                // isSelect is false.
                if (isSelect) {
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select);
                    isSelect = false;
                } else {
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select_icon);
                    isSelect = true;
                }
            }
        });

        loginAccountPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });

        loginAccountPasswordHideEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input type switches between visible and masked password. For example, one
                // tap from the start shows the text with the open-eye icon, and a second tap masks
                // it again.
                showPassword = !showPassword;
                if (showPassword) {
                    loginAccountPasswordHideEyes.setImageResource(R.drawable.eyes_open);
                    EditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginAccountPasswordHideEyes.setImageResource(R.drawable.eyes_close);
                    EditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否勾选了阅读协议
                if (!isSelect){
                    MyToastUtils.showShortToast(LoginPageAccountPassword.this, "请勾选并同意隐私协议");
                    return;
                }
                // The consent check runs before this guard, so a tap without consent only shows
                // the toast.
                if (NoDoubleClick.isFastDoubleClick()) return;
                // This check removes only space characters, while the watchers trim all leading
                // and trailing whitespace. An account such as "a b" passes both tests with a
                // length of 2.
                if ((EditAccount.getText().toString().replace(" ", "").length() > 0) && (EditPassword.getText().toString().replace(" ", "").length() > 0)) {
                    // If the watchers left canLogin false, the tap does nothing and shows no
                    // toast.
                    if (!canLogin) return;

                    // 执行登录操作
                    HttpParams httpParams = new HttpParams();
                    // The raw field text is sent, with no trimming or space removal.
                    httpParams.put("phoneOrEmail", EditAccount.getText().toString());
                    httpParams.put("user_password", EditPassword.getText().toString());


                    // Inside the anonymous listener, this refers to the click listener, so this
                    // request is tagged with the listener and not the activity.
                    OkGo.<LzyResponse>post(ApiServices.getUrl("api/pwdLogin"))
                            .tag(this)
                            .params(httpParams)
                            .execute(new OkGoJsonCallback<LzyResponse>() {
                                @Override
                                public void onStart(Request<LzyResponse, ? extends Request> request) {
                                    xToastWait.show();
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse> response) {
                                    // On code 200 the loading toast stays up; pwdLogin() makes a
                                    // second request and hides the toast when it completes. Any
                                    // other code hides the toast and shows the server's message.
                                    if (response.body().code == 200) {
                                        pwdLogin();
                                    } else {
                                        xToastWait.cancel();
                                        MyToastUtils.showShortToast(LoginPageAccountPassword.this, response.body().message);
                                    }
                                }

                                @Override
                                public void onError(Response<LzyResponse> response) {
                                    xToastWait.cancel();
                                    MyToastUtils.showShortToast(LoginPageAccountPassword.this, response.body().message);
                                }
                            });
                } else {
                    MyToastUtils.showShortToast(LoginPageAccountPassword.this, "请填写完整信息");
                }
            }
        });

        // The phone-verification link only closes this screen.
        verPhoneLoginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });

        forgetPasswort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                // The focus is dropped so that neither field keeps the cursor while the other
                // screen is open.
                startActivity(forgetPasswordIntent);
                EditAccount.clearFocus();
                EditPassword.clearFocus();
            }
        });
    }

    /**
     * 密码登录
     * 1、根据用户名和密码得到用户token
     */
    private void pwdLogin() {
        // 执行登录操作
        HttpParams httpPassword = new HttpParams();
        // The credentials are read from the fields again at this point, so the text used is
        // whatever the fields hold when this method runs.
        httpPassword.put("phoneOrEmail", EditAccount.getText().toString());
        httpPassword.put("user_password", EditPassword.getText().toString());


        // Here this refers to the activity. The response is parsed as LzyResponse wrapping
        // LoginPageAccountPasswordBean.
        OkGo.<LzyResponse<LoginPageAccountPasswordBean>>post(ApiServices.getUrl("api/pwdLogin"))
                .tag(this)
                .params(httpPassword)
                .execute(new OkGoJsonCallback<LzyResponse<LoginPageAccountPasswordBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginPageAccountPasswordBean>> response) {
                        // Success is judged by the success flag here, not by the code. The
                        // verification screen is closed before the result is stored and this
                        // screen finishes.
                        if (response.body().success) {
                            AppManager.getAppManager().finishActivity(LoginPageVerAccount.class);
                            loginFunction.LoginScuess(response.body().result);
                            finish();
                        }else {
                            MyToastUtils.showShortToast(LoginPageAccountPassword.this, response.body().message);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after either onSuccess or onError, so the loading
                        // toast from the first request's onStart is hidden in every outcome.
                        xToastWait.cancel();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginPageAccountPasswordBean>> response) {
                        MyToastUtils.showShortToast(LoginPageAccountPassword.this, response.body().message);
                    }
                });
    }


    // 当点击非按钮区域时隐藏输入法
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent gets only touches that no view consumed. When a view has focus,
        // the keyboard is hidden and the result is returned without calling super.
        if (this.getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    // dp转px函数
    private float dpToPx(float dp) {
        // This converts dp to px using the display density; for example, 10 dp at a density of 2.0
        // gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


}
