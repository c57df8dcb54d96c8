/*
 * Caches one artwork row on the personal page: a user image, a username, a number and a nested
 * RecyclerView holding that row's works.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.ui.adapter.PersonalPageArtWorkWorkAdapter;

public class PersonalPageArtWorkHolder extends RecyclerView.ViewHolder {
    /**
     * Not assigned in the constructor; it stays null until code outside this class sets it.
     */
    public PersonalPageArtWorkWorkAdapter personalPageArtWorkWorkAdapter;
    public ImageView imageView;
    public TextView username;
    public TextView number;
    public RecyclerView recyclerView;

    public PersonalPageArtWorkHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.personal_page_artwork_user_image);
        recyclerView = itemView.findViewById(R.id.item_personal_page_artwork_work);
        username = itemView.findViewById(R.id.personal_page_artwork_username);
        number = itemView.findViewById(R.id.personal_page_artwork_art_num);
    }
}
