/*
 * Rejects calls within 500 ms of the last accepted call; rejected calls leave the shared static
 * timestamp unchanged.
 */
package com.zalrolio.android.utils;

public class NoDoubleClick {
    private static long lastClickTime;

    public static boolean isFastDoubleClick(){
        long time = System.currentTimeMillis();
        long timeDifference = time - lastClickTime;
        if (timeDifference < 500){
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
