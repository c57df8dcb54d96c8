/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, 3.x API): a looping,
 * auto-playing pager with a page indicator, written from the app's calls (the setters it chains,
 * setAdapter, setOnPageClickListener, setIndicatorView, create).
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

/**
 * Holds a ViewPager2 filled from the adapter's pages and the indicator near the bottom. With two
 * or more pages it loops and turns to the next page every interval while it is attached, not
 * touched and its lifecycle (if given) is not paused.
 */
public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private DrawableIndicator mIndicator;
    private boolean mShowIndicatorWhenOneItem;
    private int mIndicatorGravity;
    private int mIndicatorMarginLeft;
    private int mIndicatorMarginTop;
    private int mIndicatorMarginRight;
    private int mIndicatorMarginBottom = BannerUtils.dp2px(10);
    private int mInterval = 3000;
    private int mScrollDuration;
    private boolean mDisallowParentInterceptDown;
    private int mPageStyle;
    private int mRevealWidth;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            scrollToNextPage();
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null && mAdapter != null && !mAdapter.mData.isEmpty()) {
                    mIndicator.setCurrentPosition(mAdapter.getRealPosition(position));
                }
            }
        });
    }

    /** Pauses auto-play while the lifecycle is paused, resumes it on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    /** Slide modes belong to the built-in indicators; the DrawableIndicator the app sets does not slide. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** Styles belong to the built-in indicators; the app always sets its own DrawableIndicator. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T> showIndicatorWhenOneItem(boolean show) {
        mShowIndicatorWhenOneItem = show;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** position is the page's index in the list given to create(). */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(DrawableIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        addView(mIndicator);
        layoutIndicator();
        return this;
    }

    /** Duration of an automatic page turn in ms; 0 keeps ViewPager2's own smooth scroll. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** Time between automatic page turns, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** 0 = centred; 2 = start; 4 = end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMarginLeft = left;
        mIndicatorMarginTop = top;
        mIndicatorMarginRight = right;
        mIndicatorMarginBottom = bottom;
        layoutIndicator();
        return this;
    }

    /** true: a touch on the banner keeps its parents from taking the gesture. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        mDisallowParentInterceptDown = disallow;
        return this;
    }

    /** 0 = one page fills the banner; any other style shows the neighbouring pages revealWidth wide, 4 (overlap) shrinks them. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        applyPageStyle();
        return this;
    }

    /** Shows these pages (a later call replaces them) from the first one and starts auto-play. */
    public void create(List<T> data) {
        mAdapter.mData.clear();
        mAdapter.mData.addAll(data);
        mAdapter.mPageClickListener = mPageClickListener;
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        int size = data.size();
        int start = size > 1 ? size * (BaseBannerAdapter.LOOP / 2) : 0;
        mViewPager.setCurrentItem(start, false);
        if (mIndicator != null) {
            mIndicator.setPageSize(size);
            mIndicator.setCurrentPosition(0);
            mIndicator.setVisibility(size > 1 || (size == 1 && mShowIndicatorWhenOneItem) ? VISIBLE : GONE);
        }
        startLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                if (mDisallowParentInterceptDown && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        stopLoop();
        if (mAdapter != null && mAdapter.mData.size() > 1 && mInterval > 0) {
            mHandler.postDelayed(mLoopTask, mInterval);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mLoopTask);
    }

    /** Drags the pager one page on over mScrollDuration ms (or smooth-scrolls when that is not set). */
    private void scrollToNextPage() {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        int pageWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (mScrollDuration <= 0 || pageWidth <= 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pageWidth);
        animator.setDuration(mScrollDuration);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    private void layoutIndicator() {
        if (mIndicator == null) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        if (mIndicatorGravity == 2) {
            params.addRule(ALIGN_PARENT_START);
        } else if (mIndicatorGravity == 4) {
            params.addRule(ALIGN_PARENT_END);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        params.setMargins(mIndicatorMarginLeft, mIndicatorMarginTop, mIndicatorMarginRight, mIndicatorMarginBottom);
        mIndicator.setLayoutParams(params);
    }

    private void applyPageStyle() {
        if (mPageStyle == 0) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(mRevealWidth, 0, mRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        if (mPageStyle == 4) {
            mViewPager.setPageTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
    }
}
