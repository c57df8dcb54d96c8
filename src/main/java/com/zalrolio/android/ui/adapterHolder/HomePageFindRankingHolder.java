/*
 * Caches the image, title text and enclosing layout of one ranking entry in the home page find
 * list, resolved once when the holder is created.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class HomePageFindRankingHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public LinearLayout linearLayout;
    public TextView textView;

    public HomePageFindRankingHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.home_page_find_ranking_image);
        // The layout reference lets binding code act on the whole entry rather than only its image
        // or title.
        linearLayout = itemView.findViewById(R.id.home_page_find_ranking);
        textView = itemView.findViewById(R.id.home_page_find_ranking_title);
    }
}
