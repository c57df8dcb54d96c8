/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, 2.x API): a full-width popup at the bottom
 * of the screen, written from the app's calls (constructor, getImplLayoutId, onCreate, dismiss).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams containerParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    /** Slides up from the bottom edge. */
    @Override
    void animateIn() {
        container.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        container.animate().translationY(0f).setDuration(200).start();
    }
}
