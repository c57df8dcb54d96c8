/*
 * Caches the image, name, description, count, amount and container views of one artist result in a
 * search list, the same set the home page artist item holds but looked up under
 * search_result_artist ids.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class SearchResultArtistHolder <T> extends RecyclerView.ViewHolder {
    public ImageView userImageView;
    public TextView userName;
    public TextView describe;
    public TextView num;
    public TextView money;
    public LinearLayout linearLayout;
    public SearchResultArtistHolder(@NonNull View itemView) {
        super(itemView);
        userImageView = itemView.findViewById(R.id.search_result_artist_image);
        userName = itemView.findViewById(R.id.search_result_artist_name);
        describe = itemView.findViewById(R.id.search_result_artist_describe);
        num = itemView.findViewById(R.id.search_result_artist_num);
        money = itemView.findViewById(R.id.search_result_artist_money);
        // The container is found in the same pass, so the whole result row can be handled during
        // binding without another lookup.
        linearLayout = itemView.findViewById(R.id.search_result_artist);
    }
}
