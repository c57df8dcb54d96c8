/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, 3.x API): the dp helper,
 * written from the app's calls (dp2px).
 */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
