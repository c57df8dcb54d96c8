/*
 * Attach-list popup that passes its container and item layout ids unchanged to
 * AttachListPopupView; its onCreate only calls the parent.
 */
package com.zalrolio.android.popwindows;

import android.content.Context;

import com.lxj.xpopup.impl.AttachListPopupView;

public class SearchResult  extends AttachListPopupView {

    public SearchResult(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

}
