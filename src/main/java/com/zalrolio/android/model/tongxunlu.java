/*
 * A GridLayoutManager subclass that adds no behaviour of its own. Each of its three constructors
 * passes its arguments unchanged to the matching GridLayoutManager constructor, so it lays out
 * items exactly as that grid manager does.
 */
package com.zalrolio.android.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/*
* 联系人-网格布局
* */
public class tongxunlu extends GridLayoutManager {
    public tongxunlu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public tongxunlu(Context context, int spanCount) {
        super(context, spanCount);
    }

    public tongxunlu(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
