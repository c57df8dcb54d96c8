/*
 * Shows short toasts through one shared Toast. The previous toast is cancelled before a new one is
 * made, so messages replace each other instead of queueing.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToastUtils {

    private static Toast toast = null;

    public static void showShortToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }


}
