/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, 2.x API): the builder entry point, written
 * from the app's calls (new XPopup.Builder(context).asCustom(popup).show()).
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        /** The popup takes its Activity from its own constructor's Context; no option is set here. */
        public Builder(Context context) {
        }

        /** Returns the popup itself, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
