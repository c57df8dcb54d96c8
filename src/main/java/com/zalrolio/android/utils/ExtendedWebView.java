/*
 * Lets a WebView sitting two levels inside a scrolling or paging container keep touch gestures
 * while it scrolls itself. It hands horizontal drags back once it hits a side edge. onOverScrolled
 * records whether the last horizontal scroll was clamped, and onTouchEvent uses that flag on each
 * move to decide whether the grandparent may intercept.
 */
package com.zalrolio.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class ExtendedWebView extends WebView {
    /**
     * True after a scroll was clamped at the left or right edge. It is reset on each new touch
     * down.
     */
    private boolean isScrollX = false;

    public ExtendedWebView(Context context) {
        super(context);
    }
    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //解决webview和viewpager/scrollview的滑动冲突
        if (MotionEventCompat.getPointerCount(event) != 1) { //多指
            // Gestures with more than one finger, such as a pinch, stay with the WebView.
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        } else {  //单指
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isScrollX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While moving, the grandparent may take over only once a horizontal scroll
                    // has been clamped at an edge.
                    getParent().getParent().requestDisallowInterceptTouchEvent(!isScrollX);
                    break;
                default:
                    // On release, cancel and other actions the grandparent may intercept again.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedX is true when the horizontal scroll could not go past the content's edge.
        isScrollX = clampedX;
    }
}
