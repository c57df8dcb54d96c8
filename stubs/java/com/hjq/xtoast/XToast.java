/*
 * Stand-in for XToast (com.hjq:xtoast, 8.x API): a floating window over an Activity, written from
 * the app's calls (setContentView, setAnimStyle, setOutsideTouchable, setDuration, show, cancel).
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class XToast<X extends XToast<?>> {

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();

    private int mLayoutId;
    private View mContentView;
    private int mDuration;
    private boolean mShowing;

    private final Runnable mCancelTask = this::cancel;

    /** Cancels the window when its Activity is destroyed, so the window never leaks. */
    private final Application.ActivityLifecycleCallbacks mLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == mActivity) {
                remove(true);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /** May be called on any thread: nothing touches a View before show(). */
    public XToast(Activity activity) {
        mActivity = activity;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.CENTER;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    /** The layout is inflated on the main thread when the window is first shown. */
    public X setContentView(int layoutId) {
        mLayoutId = layoutId;
        mContentView = null;
        return self();
    }

    public X setAnimStyle(int styleId) {
        mParams.windowAnimations = styleId;
        return self();
    }

    /**
     * false makes the window focusable and modal: it takes every touch (inside or outside it)
     * and the keys, so the screen below cannot be used while it is shown.
     */
    public X setOutsideTouchable(boolean touchable) {
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (touchable) {
            mParams.flags |= flags;
        } else {
            mParams.flags &= ~flags;
        }
        return self();
    }

    /** Cancels the window this many milliseconds after it is shown; 0 keeps it until cancel(). */
    public X setDuration(int duration) {
        mDuration = duration;
        return self();
    }

    public X show() {
        runOnMain(() -> {
            if (mShowing || mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            if (mContentView == null) {
                mContentView = LayoutInflater.from(mActivity).inflate(mLayoutId, null);
            }
            mActivity.getWindowManager().addView(mContentView, mParams);
            mShowing = true;
            mActivity.getApplication().registerActivityLifecycleCallbacks(mLifecycle);
            if (mDuration > 0) {
                mHandler.postDelayed(mCancelTask, mDuration);
            }
        });
        return self();
    }

    public X cancel() {
        runOnMain(() -> remove(false));
        return self();
    }

    private void remove(boolean immediate) {
        mHandler.removeCallbacks(mCancelTask);
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
        if (immediate) {
            mActivity.getWindowManager().removeViewImmediate(mContentView);
        } else {
            mActivity.getWindowManager().removeView(mContentView);
        }
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }
}
