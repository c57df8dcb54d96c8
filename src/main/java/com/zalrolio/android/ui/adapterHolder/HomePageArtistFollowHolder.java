/*
 * Caches the image, container and username view of one followed-artist item on the home page,
 * found once per holder so rebinding does no view lookups.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class HomePageArtistFollowHolder extends RecyclerView.ViewHolder {
    public ImageView homePageArtistFollowHolderImageView;
    public LinearLayout homePageArtistFollowHolderLinearLayout;
    public TextView textView;

    public HomePageArtistFollowHolder(@NonNull View itemView) {
        super(itemView);
        homePageArtistFollowHolderImageView = itemView.findViewById(R.id.home_page_artlist_follow_image);
        // Exposing the container lets binding code reach the whole item's layout as well as its
        // image and text children.
        homePageArtistFollowHolderLinearLayout = itemView.findViewById(R.id.home_page_artlist_follow_layout);
        textView = itemView.findViewById(R.id.home_page_artlist_follow_username);
    }
}
