/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, 2.x API): a popup centred on the screen,
 * written from the app's calls (constructor, getImplLayoutId, onCreate).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams containerParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Fades and scales in. */
    @Override
    void animateIn() {
        container.setAlpha(0f);
        container.setScaleX(0.85f);
        container.setScaleY(0.85f);
        container.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
