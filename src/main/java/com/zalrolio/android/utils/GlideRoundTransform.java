/*
 * Glide transformation that center-crops an image to the requested size and then redraws it with
 * rounded corners. The radius is given in dp and converted once to pixels with the system display
 * density. roundCrop paints the cropped bitmap through a shader onto a rounded rectangle. It
 * reuses a pooled bitmap of the same size when Glide has one.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 自定义圆角角度
 */
public class GlideRoundTransform extends BitmapTransformation {

    private  float radius = 0f;

    public GlideRoundTransform(Context context) {
        // With no size given, the corners default to 4dp.
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // For example, 4dp at density 2.0 gives a radius of 8px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded rectangle matches the output bounds exactly.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap is reused when available. Otherwise a new one of the same size is
        // created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 设置着色器
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 抗锯齿
        paint.setAntiAlias(true);
        // The rectangle covers the whole bitmap, so only the four corners outside the rounding
        // stay unpainted.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        //画圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getId() {
        // The key combines the class name with the rounded radius. For example, radius 8.0 gives
        // the class name followed by 8.
        return getClass().getName() + Math.round(radius);
    }
}
