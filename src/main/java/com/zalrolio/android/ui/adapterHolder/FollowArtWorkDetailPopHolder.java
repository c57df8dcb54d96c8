/*
 * Holds the image and two text views of one follow list item shown in a popup, looked up once when
 * the holder is built.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class FollowArtWorkDetailPopHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textViewnema;
    public TextView textViewnum;
    public FollowArtWorkDetailPopHolder(@NonNull View itemView) {
        super(itemView);
        // Each lookup searches only inside itemView, so the ids must be in the inflated item
        // layout; a missing one leaves its field null.
        imageView = itemView.findViewById(R.id.item_pop_follow_imageview);
        textViewnema = itemView.findViewById(R.id.item_pop_follow_name);
        textViewnum = itemView.findViewById(R.id.item_pop_follow_num);

    }
}
