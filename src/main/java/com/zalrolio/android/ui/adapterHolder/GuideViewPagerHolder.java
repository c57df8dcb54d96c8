/*
 * Holds the single image view of one guide ViewPager page; the field is final, so it is set once
 * at construction and never reassigned.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class GuideViewPagerHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public GuideViewPagerHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.appCompatImageView);
    }
}
