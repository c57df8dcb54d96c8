package com.zalrolio.android.utils.picselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked images; GridLayoutManager already measures its children under wrap_content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Passes straight through; orientation is GridLayoutManager.VERTICAL or HORIZONTAL.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
