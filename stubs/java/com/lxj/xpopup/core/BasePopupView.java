/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, 2.x API): a popup laid over the Activity's
 * content, written from the app's calls (getImplLayoutId, onCreate, show, dismiss, dismissWith and
 * the inherited View API the popups use).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * The popup is a full-screen dimmed layer added to the Activity's content view; getImplLayoutId()
 * is inflated into a container placed by the subclass (centred or at the bottom). A tap on the
 * dimmed area or the back key dismisses it. getContext() is the Context given to the constructor.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Holds the inflated layout, at most 85% of the screen height. */
    final FrameLayout container;
    private boolean mCreated;
    private boolean mShowing;

    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = (int) (MeasureSpec.getSize(heightMeasureSpec) * 0.85f);
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        container.setClickable(true);
        addView(container, containerParams());
    }

    /** The layout inflated into the popup the first time it is shown. */
    protected abstract int getImplLayoutId();

    /** Called once, after getImplLayoutId() has been inflated, on the first show(). */
    protected void onCreate() {
    }

    /** Where the container sits; subclasses place it. */
    LayoutParams containerParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** The entrance animation of the container. */
    void animateIn() {
    }

    /** Adds the popup over the Activity's content; showing a popup that is showing does nothing. */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (mShowing || activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (!mCreated) {
            mCreated = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
            onCreate();
        }
        if (findFocus() == null) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        animateIn();
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Removes the popup, then runs afterDismiss (if it was showing). */
    public void dismissWith(Runnable afterDismiss) {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mBackCallback.remove();
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
        // This stub removes the popup at once, with no exit animation, so afterDismiss runs before
        // dismissWith returns; XPopup plays its dismiss animation first and runs afterDismiss only
        // when that ends.
        container.animate().cancel();
        ((ViewGroup) getParent()).removeView(this);
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
