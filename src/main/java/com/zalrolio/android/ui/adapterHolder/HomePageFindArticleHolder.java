/*
 * Caches the cover image, title, author name, time and outer layout of one article item in the
 * home page find list, each resolved once when the holder is created.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class HomePageFindArticleHolder <T>extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView homePageFindArticleTitle;
    public TextView homeageFindArticleUsername;
    public TextView homeageFindArticleTime;
    public LinearLayout linearLayout;

    public HomePageFindArticleHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.home_page_find_article_image);
        // SearchResultWorkHolder looks up this same container id, so the layouts of both holders
        // must define it for their container fields to be non-null.
        linearLayout = itemView.findViewById(R.id.item_home_page_find_article);
        homePageFindArticleTitle = itemView.findViewById(R.id.home_page_find_article_title);
        homeageFindArticleUsername = itemView.findViewById(R.id.home_page_find_article_username);
        homeageFindArticleTime = itemView.findViewById(R.id.home_page_find_article_time);
    }
}
