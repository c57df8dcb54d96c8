/*
 * A Glide bitmap transformation that turns every image by 180 degrees. equals, hashCode and the
 * disk cache key all come from one fixed ID, so every instance counts as the same transformation,
 * and Glide can reuse results cached by another instance.
 */
package com.zalrolio.android.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns the image upside down (180°): the sort arrow pointing the other way for ascending.
 */
public class RotateTransformation extends BitmapTransformation {

    /**
     * Changing this string changes the disk cache key, so images cached under the old key are no
     * longer found.
     */
    private static final String ID = "com.zalrolio.android.utils.RotateTransformation.180";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, because a 180° turn keeps the bitmap's size.
        return TransformationUtils.rotateImage(toTransform, 180);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
