/*
 * Caches the image, title and count text views of one chart entry on the personal page, found once
 * per holder and reused across rebinds.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class PersonalPageChartHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textViewTitle;
    public TextView textCount;

    public PersonalPageChartHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.personal_page_chart_image);
        textViewTitle = itemView.findViewById(R.id.personal_page_chart_title);
        // Because the count is a TextView, a numeric value must be turned into a string before
        // setText; an int would be read as a resource id.
        textCount = itemView.findViewById(R.id.personal_page_chart_count);
    }
}
