/*
 * Draws a filled, anti-aliased circle behind a RelativeLayout, in a color and alpha taken from XML
 * attributes or from the setters. init reads the attributes and calls setColors to split the color
 * into red, green and blue parts. onDraw paints with those parts and the separate alpha value.
 * Only the two-argument constructor reads attributes.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalrolio.android.R;

public class CircleRelativeLayout extends RelativeLayout {
    private int color;//颜色
    private int alpha;//透明度
    private int[] colors; //颜色组

    public CircleRelativeLayout(Context context) {
        super(context);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
        // ViewGroups skip onDraw by default, and clearing that flag lets the circle be painted.
        setWillNotDraw(false);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CircleRelativeLayoutLayout);
        //索引1为颜色，索引0为透明度
        color = t.getColor(R.styleable.CircleRelativeLayoutLayout_background_color, 0xfffff);
        alpha = t.getInteger(R.styleable.CircleRelativeLayoutLayout_background_alpha, 0xff);
        //透明度默认255
        setColors();
        t.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the width is used. For example, a 100px-wide view gets a circle of radius 50
        // centered at (50, 50).
        int radius =getMeasuredWidth();//控件宽度，半径取其一半
        Paint paint = new Paint();
        // The alpha comes from its own field because setColors keeps only the red, green and blue
        // bytes.
        paint.setARGB(alpha,colors[0],colors[1],colors[2]);//设置颜色
        paint.setAntiAlias(true);//设置消除锯齿
        canvas.drawCircle(radius/2,radius/2,radius/2,paint);
        // The circle is drawn before super.onDraw, so anything the layout draws itself appears on
        // top.
        super.onDraw(canvas);
    }

    /**
     * 设置颜色
     */
    public void setColor(int color){
        this.color = color;
        // onDraw reads only the colors array, so it must be rebuilt here for the new color to
        // show.
        setColors();
        invalidate();
    }

    /**
     * 设置透明度
     */
    public void setAlhpa(int alhpa){
        // The value goes straight into setARGB, so it should be in 0 to 255.
        this.alpha = alhpa;
        invalidate();
    }

    /**
     * 将int型颜色分解为3颜色的数组
     */
    public void setColors(){
        // For example, 0x3366CC gives r=51, g=102 and b=204. Any top alpha byte is masked away.
        int r = ((color & 0xff0000) >> 16);
        int g = ((color & 0x00ff00) >> 8);
        int b = (color & 0x0000ff);
        colors = new int[]{r, g, b};
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
