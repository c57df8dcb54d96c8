/*
 * Stand-in for IndexBar (com.lwkandroid.widget:IndexBar): the side letter bar of a list, written
 * from the app's calls (XML constructor, setTextArray, setOnIndexLetterChangedListener).
 */
package com.lwkandroid.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its strings one under the other, evenly over its height. A touch reports
 * onTouched(true), then the string under the finger each time it changes, and onTouched(false)
 * when the finger leaves.
 */
public class IndexBar extends View {

    public interface OnIndexLetterChangedListener {
        void onTouched(boolean touched);

        void onLetterChanged(CharSequence indexChar, int index, float y);
    }

    private static final int TEXT_COLOR_NORMAL = 0xFF666666;
    private static final int TEXT_COLOR_PRESSED = 0xFF000000;
    private static final int BG_COLOR_PRESSED = 0x22000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[] mTextArray = new CharSequence[0];
    private OnIndexLetterChangedListener mListener;
    private boolean mTouched;
    private int mTouchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTextArray(CharSequence[] textArray) {
        mTextArray = textArray;
        mTouchedIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnIndexLetterChangedListener(OnIndexLetterChangedListener listener) {
        mListener = listener;
    }

    /** Wrap size: the widest string (at least one text line) by one text line per string. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float lineHeight = mPaint.getFontSpacing();
        float textWidth = lineHeight;
        for (CharSequence text : mTextArray) {
            textWidth = Math.max(textWidth, mPaint.measureText(text, 0, text.length()));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(lineHeight * mTextArray.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTouched) {
            canvas.drawColor(BG_COLOR_PRESSED);
        }
        if (mTextArray.length == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mTextArray.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            mPaint.setColor(i == mTouchedIndex ? TEXT_COLOR_PRESSED : TEXT_COLOR_NORMAL);
            mPaint.setFakeBoldText(i == mTouchedIndex);
            CharSequence text = mTextArray[i];
            canvas.drawText(text, 0, text.length(), x, centerY - (metrics.ascent + metrics.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = true;
                mTouchedIndex = -1;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onTouched(true);
                }
                onTouchAt(event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouched = false;
                mTouchedIndex = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onTouched(false);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Reports the string under y when it differs from the last one reported. */
    private void onTouchAt(float y) {
        if (mTextArray.length == 0) {
            return;
        }
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(mTextArray.length - 1, index));
        if (index != mTouchedIndex) {
            mTouchedIndex = index;
            invalidate();
            if (mListener != null) {
                mListener.onLetterChanged(mTextArray[index], index, y);
            }
        }
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mTextArray.length;
    }
}
