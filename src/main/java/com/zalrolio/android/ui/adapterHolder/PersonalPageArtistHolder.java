package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

/**
 * Caches one artist row; textView1 to textView3 map to layout ids miaoshu, shangpailaing and
 * chengjiaoe, so their order follows those ids, not the numbering alone.
 */
public class PersonalPageArtistHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;
    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public LinearLayout linearLayout;

    public PersonalPageArtistHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.personal_page_artlist_image);
        linearLayout = itemView.findViewById(R.id.personal_page_artlist);
        textView = itemView.findViewById(R.id.personal_page_artist_title);
        textView1 = itemView.findViewById(R.id.miaoshu);
        textView2 = itemView.findViewById(R.id.shangpailaing);
        textView3 = itemView.findViewById(R.id.chengjiaoe);
    }
}
