/*
 * Shows XToast popups over the Activity given at construction: a one-second error toast, and a
 * wait toast that the caller shows or cancels.
 */
package com.zalrolio.android.utils;

import android.app.Activity;
import android.content.Context;

import com.zalrolio.android.R;
import com.hjq.xtoast.XToast;

/**
 * 各类XToast Toast工具类
 */
public class XToastUtils {
    Activity mActivity;
    public XToastUtils(Context cx){
        // The Context must be an Activity, otherwise this cast throws ClassCastException.
        mActivity = (Activity) cx;
    }

    public void showXToastError(){
        new XToast(mActivity)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setDuration(1000)
                .show();
    }

    public void showXToastWait(XToast xToastWait, boolean isShow){

        // A toast created here is not handed back, so the caller's reference remains null.
        if(xToastWait == null){
            xToastWait = new XToast(mActivity)
                    .setContentView(R.layout.dialog_toast_error)
                    .setAnimStyle(R.style.IOSAnimStyle);
        }
        if(isShow){
            xToastWait.show();
        }
        else{
            xToastWait.cancel();
        }

    }
}
