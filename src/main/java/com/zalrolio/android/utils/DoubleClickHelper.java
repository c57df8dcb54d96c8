package com.zalrolio.android.utils;

import android.os.SystemClock;

/**
 * "Press again to exit": tells whether this press came within 1.5 s of the previous one.
 */
public final class DoubleClickHelper {

    private static long lastTime;

    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // lastTime 0 means no earlier press. Presses at 10000 and 11200 ms give 1200 < 1500, which
        // is true.
        boolean doubleClick = lastTime != 0 && now - lastTime < 1500;
        // Updated on every press, so the next one is measured from this one.
        lastTime = now;
        return doubleClick;
    }
}
