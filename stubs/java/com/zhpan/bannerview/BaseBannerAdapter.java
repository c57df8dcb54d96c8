/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, 3.x API): the page adapter,
 * written from the app's calls (subclasses implement getLayoutId and bindData).
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * With two or more pages the list repeats LOOP times over, so the pager can go on both ways;
 * bindData always gets the real position in the list. Page layouts must be match_parent
 * (ViewPager2 requires it).
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    static final int LOOP = 1000;

    final List<T> mData = new ArrayList<>();
    BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        if (mPageClickListener != null) {
            holder.itemView.setOnClickListener(v -> mPageClickListener.onPageClick(v, realPosition));
        }
        bindData(holder, mData.get(realPosition), realPosition, mData.size());
    }

    @Override
    public int getItemCount() {
        // Pages loop whenever there are two or more. BannerViewPager itself can turn looping off
        // with setCanLoop, but this stub has no such setting.
        return mData.size() > 1 ? mData.size() * LOOP : mData.size();
    }

    int getRealPosition(int position) {
        return position % mData.size();
    }
}
