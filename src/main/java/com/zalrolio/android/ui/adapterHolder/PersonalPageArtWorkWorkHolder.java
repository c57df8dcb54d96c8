/*
 * Caches the image view of one work thumbnail nested inside a personal page artwork row.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class PersonalPageArtWorkWorkHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    /**
     * Not looked up in the constructor, so it is null unless set from outside.
     */
    public LinearLayout layout;

    public PersonalPageArtWorkWorkHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.item_personal_page_artwork_work_img);
    }
}
