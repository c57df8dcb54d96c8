/*
 * Holds a single boolean answer to whether an account is already registered, with a plain getter
 * and setter.
 */
package com.zalrolio.android.bean;

public class LoginPageVerAccountVerAccount {


    /**
     * whetherRegister : true
     */

    private boolean whetherRegister;

    public boolean isWhetherRegister() {
        return whetherRegister;
    }

    public void setWhetherRegister(boolean whetherRegister) {
        this.whetherRegister = whetherRegister;
    }
}
