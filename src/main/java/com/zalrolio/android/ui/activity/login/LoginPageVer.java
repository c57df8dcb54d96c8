/*
 * Second step of the verification-code login: shows the phone or email from the PHONE extra, runs
 * a 60-second countdown label, and once every code cell is filled it chains up to three POST
 * requests. vetifyCode checks the code. If it passes, the isSend extra chooses password reset
 * ("yes") or the login path, where whetherRegister chooses between vcLogin and LoginSetPassword.
 * The xToastWait popup is shown once, in vetifyCode's onStart, and whichever step ends the chain
 * must cancel it.
 */
package com.zalrolio.android.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.LoginPageVerAccountVerAccount;
import com.zalrolio.android.bean.LoginPageVerBean;
import com.zalrolio.android.bean.VcLoginBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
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
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 *   页面:  登录验证码页面
 * */
public class LoginPageVer extends AppCompatActivity {

    private VerificationCodeInputView verificationCodeInputView;
    private ImageView backimageView;
    private TextView loginVerPhoneShow,countDown;
    /**
     * Set in onComplete and reused by vcLogin, so the login request sends the same code that
     * vetifyCode accepted.
     */
    private String verCode;
    /**
     * Launch intent kept for the activity's lifetime; the PHONE and isSend extras are read from it
     * at each request rather than copied once.
     */
    private Intent intentGet;
    private LoginFunction loginFunction;
    /**
     * Kept as a field so onFinish and onDestroy can cancel it.
     */
    private CountDownTimer count;
    /**
     * Starts at 60 and is only decremented in onTick, so the label counts down once per activity
     * instance.
     */
    private int countDownNum = 60;
    /**
     * Extra keys: callers put the account under PHONE and "yes" or "no" under isSend, which
     * vetifyCode compares against "yes".
     */
    public static final String PHONE = "phone";
    public static final String isSend = "zhaohui";
    /**
     * Wait popup shared by the three chained requests.
     */
    private XToast xToastWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ver);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        intentGet = getIntent();
        // Registered here and handed back to AppManager in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // Order matters: views must be bound before initView and onClick use them.
        bindView();
        initView();
        onClick();
    }

    private void bindView() {
        backimageView = findViewById(R.id.login_ver_back);
        verificationCodeInputView = findViewById(R.id.login_ver_vciv_code);
        loginVerPhoneShow = findViewById(R.id.login_ver_phone_show);
        countDown = findViewById(R.id.login_ver_count_down);
    }
    private void onClick(){
        backimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so finish is not triggered twice.
                if (NoDoubleClick.isFastDoubleClick()) return;
                finish();
            }
        });
    }

    private void initView(){
        // Receives this activity; vcLogin passes its login result to LoginScuess.
        loginFunction = new LoginFunction(this);
        // Outside touches cannot dismiss it, so it stays up until a request callback cancels it.
        xToastWait =  new XToast<>(this).setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        initloginVerPhoneShow();
        initverificationCodeInputView();
        initCountDown();
    }



    private void initloginVerPhoneShow() {
        String BackPhone = intentGet.getStringExtra(PHONE);
        Logger.d(BackPhone.length());
        // 11位手机号按 3-4-4 分隔显示
        if (BackPhone.length() ==11){
            // Example: "12345678901" becomes "123 4567 8901"; any other length, emails included,
            // is shown unchanged.
            String phoneNumberFormat = BackPhone.substring(0,3) + " " + BackPhone.substring(3,7) + " " +BackPhone.substring(7,11);
            loginVerPhoneShow.setText(phoneNumberFormat);
        }else {
            loginVerPhoneShow.setText(BackPhone);
        }
    }


    private void initCountDown(){
        // 60000 ms total with 1000 ms ticks gives about one onTick per second, so the label reads
        // 60s, 59s and so on.
        count = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown.setText(countDownNum+"s");
                countDownNum--;
            }
            @Override
            public void onFinish() {
                count.cancel();
            }
        };
        count.start();
    }

    private void initverificationCodeInputView() {
        verificationCodeInputView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // Called once all cells are filled; the code is stored before the request so
                // vcLogin can send it again later.
                verCode = content;
                vetifyCode();
            }

            @Override
            public void onInput() {

            }
        });
    }

    /**
     * 验证验证码是否可用
     * */
    private void vetifyCode(){
        HttpParams params = new HttpParams();
        // Sends the raw PHONE extra, not the spaced display text.
        params.put("phoneOrEmail",intentGet.getStringExtra(PHONE));
        params.put("verify_code",verCode);
        OkGo.<LzyResponse<LoginPageVerBean>>post(ApiServices.getUrl("api/vetifyCode"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<LoginPageVerBean>>() {

                    @Override
                    public void onStart(Request<LzyResponse<LoginPageVerBean>, ? extends Request> request) {
                        // On the login path this popup stays open across whetherRegister and
                        // vcLogin.
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginPageVerBean>> response) {
                        if (response.body().result.isVetifyCode()){
                            Logger.d(intentGet.getStringExtra(isSend));
                            // LoginPageVerAccount passes "no", which leads to the registration
                            // check; "yes" opens the password-change screen.
                            if (intentGet.getStringExtra(isSend).equals("yes")){
                                xToastWait.cancel();
                                Intent intentXiu = new Intent(LoginPageVer.this,XiuGaiMiMa.class);
                                // Passes the verified account under XiuGaiMiMa's phoneOrEmail key;
                                // this activity is not finished and stays on the back stack.
                                intentXiu.putExtra(XiuGaiMiMa.phoneOrEmail,intentGet.getStringExtra(PHONE));
                                startActivity(intentXiu);
                            }else {
                                whetherRegister();
                            }
                        }else {
                            // Wrong-code, error and password-change paths close the popup here. The
                            // login path hands it to whetherRegister.
                            xToastWait.cancel();
                            MyToastUtils.showShortToast(LoginPageVer.this,"验证码输入错误");
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginPageVerBean>> response) {
                        // Only the popup is closed; a failed check shows no message.
                        xToastWait.cancel();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Second request of the login path: asks whether the account exists. If it does, the flow
     * continues to vcLogin; if not, the user is sent to LoginSetPassword with the account.
     */
    private void whetherRegister(){
        HttpParams params = new HttpParams();
        params.put("phoneOrEmail",intentGet.getStringExtra(PHONE));
        OkGo.<LzyResponse<LoginPageVerAccountVerAccount>>post(ApiServices.getUrl("api/whetherRegister"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<LoginPageVerAccountVerAccount>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginPageVerAccountVerAccount>> response) {
                        if (response.body().result.isWhetherRegister()){
                            // Popup is still open here; vcLogin's onFinish closes it.
                            vcLogin();
                        }else {
                            xToastWait.cancel();
                            Intent intent1 = new Intent(LoginPageVer.this,LoginSetPassword.class);
                            intent1.putExtra(LoginSetPassword.phoneOrEmail,intentGet.getStringExtra(PHONE));
                            xToastWait.cancel();
                            startActivity(intent1);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginPageVerAccountVerAccount>> response) {
                        xToastWait.cancel();
                        // Shows the message carried in the response body.
                        MyToastUtils.showShortToast(LoginPageVer.this,response.body().message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 验证码登录
     * */
    private void vcLogin(){
        // Sends the same account and the code that vetifyCode already accepted.
        HttpParams params = new HttpParams();
        params.put("phoneOrEmail",intentGet.getStringExtra(PHONE));
        params.put("verify_code",verCode);
        OkGo.<LzyResponse<VcLoginBean>>post(ApiServices.getUrl("api/vcLogin"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<VcLoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VcLoginBean>> response) {
                        // Hands the result to LoginFunction, then closes both the account-entry
                        // screen and this one, so Back does not return into the code flow.
                        loginFunction.LoginScuess(response.body().result);
                        MyToastUtils.showShortToast(LoginPageVer.this,response.body().message);
                        AppManager.getAppManager().finishActivity(LoginPageVerAccount.class);
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<VcLoginBean>> response) {
                        MyToastUtils.showShortToast(LoginPageVer.this,response.body().message);
                    }

                    @Override
                    public void onFinish() {
                        // Closing in onFinish covers both the success and the error of the last
                        // request in the chain.
                        xToastWait.cancel();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        verificationCodeInputView.clearCode();
        // Cancelling stops onTick from writing to the countdown label after the activity is gone.
        count.cancel();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }



}
