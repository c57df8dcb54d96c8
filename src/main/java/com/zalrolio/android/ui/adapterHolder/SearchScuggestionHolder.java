/*
 * Holds the single text view of one search suggestion row, found once so that each rebind only
 * changes its text.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class SearchScuggestionHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public SearchScuggestionHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.search_scuggestion_text);
    }
}
