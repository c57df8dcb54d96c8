/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, 3.x API): the indicator that
 * draws one drawable per page, written from the app's calls (setIndicatorDrawable,
 * setIndicatorSize, setIndicatorGap).
 */
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** A row of "normal" drawables with the "checked" one at the current page. */
public class DrawableIndicator extends View {

    private Drawable mNormalDrawable;
    private Drawable mCheckedDrawable;
    private int mNormalWidth;
    private int mNormalHeight;
    private int mCheckedWidth;
    private int mCheckedHeight;
    private int mGap;
    private int mPageSize;
    private int mCurrentPosition;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawable, int checkedDrawable) {
        mNormalDrawable = ContextCompat.getDrawable(getContext(), normalDrawable);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        mNormalWidth = normalWidth;
        mNormalHeight = normalHeight;
        mCheckedWidth = checkedWidth;
        mCheckedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        mGap = gap;
        requestLayout();
        return this;
    }

    /** Called by the banner when its pages change. */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        requestLayout();
        invalidate();
    }

    /** Called by the banner when the current page changes. */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (mPageSize > 0) {
            width = (mPageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth;
        }
        setMeasuredDimension(width, Math.max(mNormalHeight, mCheckedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = 0;
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrentPosition;
            Drawable drawable = checked ? mCheckedDrawable : mNormalDrawable;
            int width = checked ? mCheckedWidth : mNormalWidth;
            int height = checked ? mCheckedHeight : mNormalHeight;
            if (drawable != null) {
                int top = (getHeight() - height) / 2;
                drawable.setBounds(left, top, left + width, top + height);
                drawable.draw(canvas);
            }
            left += width + mGap;
        }
    }
}
