/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, 3.x API): the page holder,
 * written from the app's calls (findViewById, itemView).
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
