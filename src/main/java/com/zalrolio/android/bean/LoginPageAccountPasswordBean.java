package com.zalrolio.android.bean;

/**
 * Login result (POST api/pwdLogin): the same fields as the code login's.
 */
public class LoginPageAccountPasswordBean extends VcLoginBean {
}
