/*
 * A WebView whose drawing is rotated 90 degrees clockwise.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VWebView extends WebView {
    final boolean topDown;

    public VWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.topDown = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Translating by the height before rotating 90 degrees shifts the rotated content back to
        // non-negative x.
        canvas.translate(getHeight(), 0);
        canvas.rotate(90);
        canvas.clipRect(0,0,getWidth(),getHeight(), Region.Op.INTERSECT);
        super.draw(canvas);
    }
}
