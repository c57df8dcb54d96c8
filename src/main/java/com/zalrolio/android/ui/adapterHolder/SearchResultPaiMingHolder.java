/*
 * Caches the image, title and container of one ranking result in the search list, each looked up
 * once when the holder is created.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class SearchResultPaiMingHolder <T> extends RecyclerView.ViewHolder {
    public ImageView userImageView;
    public TextView title;
    public LinearLayout linearLayout;

    public SearchResultPaiMingHolder(@NonNull View itemView) {
        super(itemView);
        userImageView = itemView.findViewById(R.id.search_result_paiming_image);
        title = itemView.findViewById(R.id.search_result_paiming_title);
        // The lookups are confined to itemView, so these ids must exist in the inflated result
        // layout or the fields stay null.
        linearLayout = itemView.findViewById(R.id.search_result_paiming);

    }
}
