/*
 * Caches the views of one artwork-details list row, so a RecyclerView adapter can bind the image,
 * name, amount and VIP badge without searching the view tree on each bind.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class ArtWorkDetailsHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView vipImageView;
    public TextView username;
    public TextView money;
    public ArtWorkDetailsHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.artwork_details_item_image);
        username = itemView.findViewById(R.id.artwork_details_item_name);
        money = itemView.findViewById(R.id.artwork_details_item_money);
        // The badge id uses the artist-work-list item naming, so the inflated row layout must
        // contain that id or this field stays null.
        vipImageView = itemView.findViewById(R.id.item_artist_work_list_vip_icon);
    }
}
