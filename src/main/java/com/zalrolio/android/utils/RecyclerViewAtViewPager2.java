/*
 * A RecyclerView that decides, throughout each gesture, whether its parent may intercept the
 * touch, so it can scroll inside a paging parent. On down it blocks the parent. On each move it
 * compares the drag with the start point and keeps blocking only while the list can still scroll
 * along the dominant axis. On up or cancel it releases the parent, and every event still reaches
 * the normal RecyclerView dispatch.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Touch position recorded at ACTION_DOWN; every later move in the gesture is measured from it.
     */
    private int startX,startY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int nowX = (int) ev.getX();
                int nowY = (int) ev.getY();
                int disX = nowX - startX;
                int disY = nowY - startY;
                if (Math.abs(disX) > Math.abs(disY)){
                    // Dragging left (startX 300, nowX 200) gives +100, so this asks whether the
                    // list can still scroll toward its end.
                    if (canScrollHorizontally(startX - nowX)){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else{
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }else{
                    if (canScrollVertically(startY - nowY)){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else{
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }


}
