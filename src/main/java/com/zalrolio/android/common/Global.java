package com.zalrolio.android.common;

import android.content.Context;
import android.content.Intent;

import com.zalrolio.android.ui.activity.login.LoginPageVerAccount;
import com.zalrolio.android.utils.SPUtils;
import com.orhanobut.logger.Logger;

/**
 * 公共工具类
 *
 */
public class Global {
    /**
     * True means not logged in, and the login screen has already been started.
     */
    public static boolean needLogin(Context context) {
        //true表示未登录，并已跳转登录页面
        Intent intent = new Intent(context, LoginPageVerAccount.class);
        // A missing key reads as false, so a fresh install counts as logged out.
        boolean isLogin = SPUtils.getBoolean(context, Constants.UserInfo.isLogin, false);
        if (!isLogin) {
            // Called on the given context with no new-task flag, so a non-Activity context may not
            // be able to start it.
            context.startActivity(intent);
            Logger.d("未登录，跳转登录页面");
        }
        return !isLogin;
    }

    /**
     * The flag nothing is ignored; true here means logged in, with no navigation.
     */
    public static boolean isLogin(Context context, boolean nothing) {
        //true标识已登录
        return SPUtils.getBoolean(context, Constants.UserInfo.isLogin, false);

    }

    //获取Token
    public String getToken(Context context) {
        // An instance method unlike its neighbors, and it returns "" when no token is stored.
        return SPUtils.getString(context, Constants.UserInfo.token, "");
    }


    //获取手机号
    public String getUserPhone(Context context) {
        return SPUtils.getString(context, Constants.UserInfo.user_phone, "");
    }

    public static String getUserImage(Context context) {
        return SPUtils.getString(context, Constants.UserInfo.user_header, "");
    }
}
