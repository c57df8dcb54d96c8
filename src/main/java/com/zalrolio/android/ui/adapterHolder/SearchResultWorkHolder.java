/*
 * Caches the image, title, username, time and container of one article result in the search list,
 * resolved once per holder.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class SearchResultWorkHolder<T> extends RecyclerView.ViewHolder {
    public ImageView userImageView;
    public TextView title;
    public TextView userName;
    public TextView time;
    public LinearLayout linearLayout;

    public SearchResultWorkHolder(@NonNull View itemView) {
        super(itemView);
        // The container id is the home page find article id, not a search_result one, so the
        // result layout must include that id for this field to be non-null.
        linearLayout = itemView.findViewById(R.id.item_home_page_find_article);
        userImageView = itemView.findViewById(R.id.search_result_wenzhang_image);
        title = itemView.findViewById(R.id.search_result_wenzhang_title);
        userName = itemView.findViewById(R.id.search_result_wenzhang_username);
        time = itemView.findViewById(R.id.search_result_wenzhang_time);

    }
}
