/*
 * Caches the title, conn and time text views of one information list row; the three lookups run
 * once per holder, and rebinding only sets their text.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class InformationPageHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView conn;
    public TextView time;

    public InformationPageHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.inormation_title);
        conn = itemView.findViewById(R.id.inormation_conn);
        time = itemView.findViewById(R.id.inormation_time);


    }
}
