/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, 2.x API): the list popup, written from the
 * app's calls (constructor with the popup and item layout ids, onCreate).
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class AttachListPopupView extends CenterPopupView {

    /** Layout of one list row; the app sets no rows. */
    protected int bindItemLayoutId;
    private final int bindLayoutId;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }
}
