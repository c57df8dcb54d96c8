/*
 * Holds one preference tile's image, name, circular frame and selection marker, plus a per-holder
 * selection flag that binding code can toggle.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.CircleRelativeLayout;

/**
 * Caches one selectable preference tile.
 */
public class PreferencesPageHolder extends RecyclerView.ViewHolder{
    public ImageView imageView;
    public TextView textView;
    public CircleRelativeLayout circleRelativeLayout;
    public ImageView imageViewSelect;
    /**
     * The flag belongs to this holder, not to a data item, so when RecyclerView reuses the holder
     * for another position the old value remains until the binder resets it.
     */
    public boolean isSelect = false;
    public PreferencesPageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.item_preferences_page_img);
        textView = itemView.findViewById(R.id.item_preferences_page_name);
        circleRelativeLayout = itemView.findViewById(R.id.preferences_page_circleRelativeLayout);
        imageViewSelect = itemView.findViewById(R.id.item_preferences_page_select);

    }
}
