/*
 * Lets the user type a new password twice, agree to the privacy terms and submit a password reset
 * for the account passed in the launching intent. onCreate binds views, installs text watchers,
 * then click handlers. The watchers keep canConfirm and the confirm button's look in step with
 * whether the two entries match and the edited one is not blank. Confirm needs the agreement first
 * and a valid pair second. Then resetPassword() posts the account and the first field's password
 * to api/findPassword, and a successful HTTP response closes ZhaoHuiMiMa, LoginPageVer and this
 * screen.
 */
package com.zalrolio.android.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.zalrolio.android.bean.VcLoginBean;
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

/**
 * 设置密码
 */
public class XiuGaiMiMa extends AppCompatActivity {
    ImageView backImage;
    EditText inputPassword1;
    ImageView hintEye1;
    boolean showPassword1 = false;
    EditText inputPassword2;
    ImageView hintEye2;
    boolean showPassword2 = false;
    TextView confirm;
    private LoginFunction loginFunction;
    /**
     * Wait overlay, shown in onStart of the reset request and cancelled when it finishes. It is
     * built so that an outside touch does not dismiss it.
     */
    private XToast xToastWait;
    private LinearLayout linearLayout;
    /**
     * Launching intent, kept so that resetPassword() can read the account under the phoneOrEmail
     * key.
     */
    private Intent intentGet;
    /**
     * Set only by the text watchers. It becomes true when the latest edit left a non-blank field
     * and both fields equal, and it starts false.
     */
    private Boolean canConfirm = false;
    private ImageView agreePrivacyPolicy;
    /**
     * Privacy agreement flag, toggled by the circle icon. Confirm shows a toast and stops while it
     * is false.
     */
    private boolean isSelect = false;
    /**
     * Intent extra key under which callers supply the account. The same name is used as the
     * request parameter.
     */
    public static String phoneOrEmail = "phoneOrEmail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugaimima);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Paired with finishActivity(this) in onDestroy, so AppManager tracks this screen only
        // while it exists.
        AppManager.getAppManager().addActivity(this);
        intentGet = getIntent();
        // bindView must run before initView and onClick, because both dereference the views it
        // looks up.
        bindView();
        initView();
        onClick();
    }

    private void bindView() {
        backImage = findViewById(R.id.login_reset_password_back);
        inputPassword1 = findViewById(R.id.login_reset_password_input1);
        hintEye1 = findViewById(R.id.login_reset_password_hide_eye);
        inputPassword2 = findViewById(R.id.login_reset_password_input2);
        hintEye2 = findViewById(R.id.login_reset_password2_hide_eye);
        confirm = findViewById(R.id.login_reset_password_confirm);
        linearLayout = findViewById(R.id.login_reset_password_privacy);
        agreePrivacyPolicy = findViewById(R.id.xiugaimima_privacy_circle);
    }

    private void initView() {
        loginFunction = new LoginFunction(this);

        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        // Both fields start masked. The eye handlers switch only the variation and always keep
        // TYPE_CLASS_TEXT.
        inputPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        inputPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        inputPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edited field is tested for blankness after trim, but the equality test uses
                // both untrimmed strings. Example: "pw1" in both fields gives true. Typing "pw12"
                // into the second gives false. Spaces alone in the edited field give false even if
                // both match.
                if (editable.toString().trim().length() > 0) {
                    if (inputPassword1.getText().toString().equals(inputPassword2.getText().toString())) {
                        // Opaque white text with the _yes background marks confirm as usable. Gray
                        // #FF999999 with _no marks it unusable.
                        confirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                        confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                        canConfirm = true;
                    } else {
                        confirm.setTextColor(Color.parseColor("#FF999999"));
                        confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                        canConfirm = false;
                    }
                } else {
                    confirm.setTextColor(Color.parseColor("#FF999999"));
                    confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canConfirm = false;
                }
            }
        });

        // Mirrors the first watcher, so a change to either field recomputes canConfirm from the
        // current pair.
        inputPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    if (inputPassword1.getText().toString().equals(inputPassword2.getText().toString())) {
                        confirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                        confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_yes);
                        canConfirm = true;
                    } else {
                        confirm.setTextColor(Color.parseColor("#FF999999"));
                        confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                        canConfirm = false;
                    }
                } else {
                    confirm.setTextColor(Color.parseColor("#FF999999"));
                    confirm.setBackgroundResource(R.drawable.shape_login_ver_account_getver_no);
                    canConfirm = false;
                }
            }
        });
    }

    private void onClick() {
        agreePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the agreement icon: preference_select when unchecked and
                // preference_select_icon when checked.
                if (isSelect) {
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select);
                    isSelect = false;
                } else {
                    agreePrivacyPolicy.setImageResource(R.drawable.preference_select_icon);
                    isSelect = true;
                }
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                Intent intent = new Intent(XiuGaiMiMa.this, WebViewPageActivity.class);
                // Opens the privacy policy page with its URL from ApiServices.getUrl and a display
                // title.
                intent.putExtra("webViewUrl", ApiServices.getUrl("app/helpCenter/PrivacyPolicyChart.html"));
                intent.putExtra("title", "用户协议与隐私政策");
                startActivity(intent);
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });


        hintEye1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips visibility and resets the input type. Setting the type also
                // redraws the existing text masked or plain.
                showPassword1 = !showPassword1;
                if (showPassword1) {
                    hintEye1.setImageResource(R.drawable.eyes_open);
                    inputPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    hintEye1.setImageResource(R.drawable.eyes_close);
                    inputPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        hintEye2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPassword2 = !showPassword2;
                if (showPassword2) {
                    hintEye2.setImageResource(R.drawable.eyes_open);
                    inputPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    hintEye2.setImageResource(R.drawable.eyes_close);
                    inputPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement is checked first, so an unchecked box always produces the toast
                // even while the passwords are blank or differ. Only after that does an invalid
                // pair exit silently, and then the double-click guard applies.
                if (!isSelect) {
                    MyToastUtils.showShortToast(XiuGaiMiMa.this, "请勾选并同意隐私协议");
                    return;
                }
                if (!canConfirm) return;
                if (NoDoubleClick.isFastDoubleClick()) return;
                resetPassword();
            }
        });

    }

    private void resetPassword() {
        HttpParams params = new HttpParams();
        // The account comes from the launching intent, and getStringExtra yields null if the
        // caller did not set the extra. The password is the first field's untrimmed text.
        params.put("phoneOrEmail", intentGet.getStringExtra(phoneOrEmail));
        params.put("user_password", inputPassword1.getText().toString());
        // Posts to api/findPassword. onStart shows the wait overlay and onFinish hides it,
        // whatever the outcome.
        OkGo.<LzyResponse<VcLoginBean>>post(ApiServices.getUrl("api/findPassword")).params(params)
                .execute(
                        new OkGoJsonCallback<LzyResponse<VcLoginBean>>() {
                            @Override
                            public void onStart(Request<LzyResponse<VcLoginBean>, ? extends Request> request) {
                                xToastWait.show();
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<VcLoginBean>> response) {
                                // Any response that reaches onSuccess counts as a completed reset.
                                // The server message is shown, ZhaoHuiMiMa and LoginPageVer are
                                // finished through AppManager, and this activity closes.
                                MyToastUtils.showShortToast(XiuGaiMiMa.this, response.body().message);
                                AppManager.getAppManager().finishActivity(ZhaoHuiMiMa.class);
                                AppManager.getAppManager().finishActivity(LoginPageVer.class);
                                // Cancels the overlay before finish(). onFinish cancels it again
                                // afterwards.
                                xToastWait.cancel();
                                finish();
                            }

                            @Override
                            public void onError(Response<LzyResponse<VcLoginBean>> response) {
                                // On error the server message is shown and the user stays here to
                                // retry, with both fields kept.
                                MyToastUtils.showShortToast(XiuGaiMiMa.this, response.body().message);
                            }

                            @Override
                            public void onFinish() {
                                xToastWait.cancel();
                            }
                        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child view consumed. With a focused view it hides the soft
        // keyboard and returns that call's result instead of passing the event on.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager after the framework's own teardown in
        // super.onDestroy().
        AppManager.getAppManager().finishActivity(this);
    }


}
