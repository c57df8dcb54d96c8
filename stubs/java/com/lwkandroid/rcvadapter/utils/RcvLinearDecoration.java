/*
 * Stand-in for RcvAdapter (com.lwkandroid:RcvAdapter): thin divider lines between list rows,
 * written from the app's calls (constructor with Context and orientation).
 */
package com.lwkandroid.rcvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** VERTICAL: a 1px line under each row; HORIZONTAL: a 1px line right of each column. */
public class RcvLinearDecoration extends RecyclerView.ItemDecoration {

    private static final int SIZE = 1;

    private final int mOrientation;
    private final Paint mPaint = new Paint();

    public RcvLinearDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, SIZE);
        } else {
            outRect.set(0, 0, SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float x = child.getTranslationX();
            float y = child.getTranslationY();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft() + x, child.getBottom() + y,
                        child.getRight() + x, child.getBottom() + y + SIZE, mPaint);
            } else {
                c.drawRect(child.getRight() + x, child.getTop() + y,
                        child.getRight() + x + SIZE, child.getBottom() + y, mPaint);
            }
        }
    }
}
