/*
 * Stores and reads the signed-in user's session and profile through SPUtils key-value storage,
 * using the Context passed in. Each LoginScuess overload copies the token and the nested user info
 * of a login response under fixed keys. SetUserData refreshes the profile keys, and LoginOut
 * resets the main keys. The getters read the same keys back, with defaults of "", 0 or false when
 * nothing is stored.
 */
package com.zalrolio.android.ui.activity.login;

import android.content.Context;

import com.zalrolio.android.bean.LoginPageAccountPasswordBean;
import com.zalrolio.android.bean.UserBean;
import com.zalrolio.android.bean.VcLoginBean;
import com.zalrolio.android.utils.SPUtils;
import com.orhanobut.logger.Logger;

/**
 * 处理所有登录后的操作
 */

public class LoginFunction {
    /**
     * Every SPUtils read and write in this class goes through this context.
     */
    private Context context;

    public LoginFunction(Context context) {
        this.context = context;
    }

    // 处理登陆成功的
    public void LoginScuess(VcLoginBean data) {
        // 1、设置登录成功状态
        SPUtils.saveBoolean(context, "isLogin", true);
        // The token and each profile field go under fixed keys that the getters below read.
        // data.getUserInfo() is called once per field, so it must not return null. The isLogin
        // flag is written first.
        SPUtils.saveString(context, "token", data.getToken());
        SPUtils.saveString(context, "uuid", data.getUserInfo().getUuid());
        SPUtils.saveString(context, "user_name", data.getUserInfo().getUser_name());
        SPUtils.saveString(context, "user_header", data.getUserInfo().getUser_header());
        SPUtils.saveString(context, "user_phone", data.getUserInfo().getUser_phone());
        SPUtils.saveString(context, "user_email", data.getUserInfo().getUser_email());
        SPUtils.saveString(context, "user_id", data.getUserInfo().getUser_id());
        SPUtils.saveInt(context, "user_status", data.getUserInfo().getUser_status());
        SPUtils.saveInt(context, "user_member", data.getUserInfo().getUser_member());
        SPUtils.saveString(context, "user_expire_lab", data.getUserInfo().getUser_expire_lab());

        Logger.d("登录成功");
    }

    // 处理登陆成功的
    public void LoginScuess(LoginPageAccountPasswordBean data) {
        // 1、设置登录成功状态
        SPUtils.saveBoolean(context, "isLogin", true);
        // This overload writes the same keys in the same order as the VcLoginBean version; only
        // the bean type differs. A change to the stored fields has to be made in both.
        SPUtils.saveString(context, "token", data.getToken());
        SPUtils.saveString(context, "uuid", data.getUserInfo().getUuid());
        SPUtils.saveString(context, "user_name", data.getUserInfo().getUser_name());
        SPUtils.saveString(context, "user_header", data.getUserInfo().getUser_header());
        SPUtils.saveString(context, "user_phone", data.getUserInfo().getUser_phone());
        SPUtils.saveString(context, "user_email", data.getUserInfo().getUser_email());
        SPUtils.saveString(context, "user_id", data.getUserInfo().getUser_id());
        SPUtils.saveInt(context, "user_status", data.getUserInfo().getUser_status());
        SPUtils.saveInt(context, "user_member", data.getUserInfo().getUser_member());
        SPUtils.saveString(context, "user_expire_lab", data.getUserInfo().getUser_expire_lab());

        Logger.d("登录成功");
    }


    // 设置登陆个人信息
    public void SetUserData(UserBean data) {
        // This method updates the profile only; isLogin and token are left as they are. It also
        // writes user_buy_method, user_expire_at, created_at and user_member_lab, which neither
        // login method sets.
        SPUtils.saveString(context, "uuid", data.getUuid());
        SPUtils.saveString(context, "user_name", data.getUser_name());
        SPUtils.saveString(context, "user_header", data.getUser_header());
        SPUtils.saveString(context, "user_phone", data.getUser_phone());
        SPUtils.saveString(context, "user_email", data.getUser_email());
        SPUtils.saveString(context, "user_id", data.getUser_id());
        SPUtils.saveString(context, "user_status", data.getUser_status());
        SPUtils.saveInt(context, "user_member", data.getUser_member());
        SPUtils.saveInt(context, "user_buy_method", data.getUser_buy_method());
        SPUtils.saveString(context, "user_expire_at", data.getUser_expire_at());
        SPUtils.saveString(context, "created_at", data.getCreated_at());
        SPUtils.saveString(context, "user_expire_lab", data.getUser_expire_lab());
        SPUtils.saveString(context, "user_member_lab", data.getUser_member_lab());
    }


    // 登出成功
    public void LoginOut() {
        // 1、清除登录状态
        SPUtils.saveBoolean(context, "isLogin", false);
        // Each value is reset to the default its getter uses. For example, after logout GetToken()
        // returns "" and GetUserMember() returns 0, the same as before any login.
        SPUtils.saveString(context, "token", "");
        SPUtils.saveString(context, "uuid", "");
        SPUtils.saveString(context, "user_name", "");
        SPUtils.saveString(context, "user_header", "");
        SPUtils.saveString(context, "user_phone", "");
        SPUtils.saveString(context, "user_email", "");
        SPUtils.saveInt(context, "user_status", 0);
        SPUtils.saveInt(context, "user_member", 0);
        SPUtils.saveString(context, "user_id", "");
        // The "number" key is cleared here even though no method in this class writes it.
        SPUtils.saveString(context, "number", "");
    }

    public String GetToken() {
        // This returns "" when no token has been stored.
        return SPUtils.getString(context, "token", "");
    }


    public String GetUserName() {
        return SPUtils.getString(context, "user_name", "");
    }


    public String GetUserMobile() {
        return SPUtils.getString(context, "user_phone", "");
    }

    public String GetUserImage() {
        return SPUtils.getString(context, "user_header", "");
    }

    public String GetUuid() {
        return SPUtils.getString(context, "uuid", "");
    }

    public int GetUserMember() {
        // The stored member value is returned as is; it is 0 before login and after logout.
        return SPUtils.getInt(context, "user_member", 0);
    }

    public boolean IsLogin() {
        // This stays false until a LoginScuess overload sets it, and becomes false again after
        // LoginOut.
        return SPUtils.getBoolean(context, "isLogin", false);
    }

    // 获取用户到期时间
    public String getuUserExpireLab() {
        return SPUtils.getString(context, "user_expire_lab", "");
    }

    // 获取用户当前类型
    public String getUserMemberLab() {
        // This key is written only by SetUserData. After a plain login it reads "" until
        // SetUserData runs.
        return SPUtils.getString(context, "user_member_lab", "");
    }





}
