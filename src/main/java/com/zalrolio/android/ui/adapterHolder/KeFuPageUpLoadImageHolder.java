/*
 * Caches the image and text view of one upload-image item on the KeFu page; both are found inside
 * itemView once, and a missing id leaves its field null.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class KeFuPageUpLoadImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;

    public KeFuPageUpLoadImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.item_kefu_page_up_load_image);
        textView = itemView.findViewById(R.id.item_kefu_page_up_load_text);
    }
}
