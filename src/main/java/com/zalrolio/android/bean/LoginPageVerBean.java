/*
 * Carries one boolean result of checking a verification code, read and written through its
 * accessors.
 */
package com.zalrolio.android.bean;

public class LoginPageVerBean {

    /**
     * vetifyCode : true
     */

    private boolean vetifyCode;

    public boolean isVetifyCode() {
        return vetifyCode;
    }

    public void setVetifyCode(boolean vetifyCode) {
        this.vetifyCode = vetifyCode;
    }
}
