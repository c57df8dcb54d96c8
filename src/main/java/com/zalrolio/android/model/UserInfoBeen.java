package com.zalrolio.android.model;

/*
* 信息令牌账号获取
* */
public class UserInfoBeen {
    private String account; //用户名
    private String token;    //令牌
    private String userName; //昵称
    /**
     * A new instance starts with isLogin false, so it reads as logged out until set.
     */
    private boolean isLogin; //是否登录
}
