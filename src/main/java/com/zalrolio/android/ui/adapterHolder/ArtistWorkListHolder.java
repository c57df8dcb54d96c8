/*
 * Caches the views of one artist-work row for a RecyclerView adapter; the lookups run once per
 * holder and are reused each time the holder is rebound to another position.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class ArtistWorkListHolder extends RecyclerView.ViewHolder {
    public LinearLayout linearLayout;
    public ImageView imageView;
    public ImageView vipImageView;
    public TextView username;
    public TextView price;

    public ArtistWorkListHolder(@NonNull View itemView) {
        super(itemView);
        linearLayout = itemView.findViewById(R.id.artist_work_list);
        // These ids are the same ones ArtWorkDetailsHolder looks up, so one row layout can back
        // both holders; price here reads the money id.
        imageView = itemView.findViewById(R.id.artwork_details_item_image);
        username = itemView.findViewById(R.id.artwork_details_item_name);
        price = itemView.findViewById(R.id.artwork_details_item_money);
        vipImageView = itemView.findViewById(R.id.item_artist_work_list_vip_icon);
    }
}
