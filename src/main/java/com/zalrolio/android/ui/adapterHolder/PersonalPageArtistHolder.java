/*
 * Caches the image, title, three detail text views and the container of one artist row on the
 * personal page, resolved once when the holder is created so later binds only write text and
 * images.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

/**
 * Caches one artist row; describe, num and money map to layout ids miaoshu, shangpailaing and
 * chengjiaoe.
 */
public class PersonalPageArtistHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;
    public TextView describe;
    public TextView num;
    public TextView money;
    public LinearLayout linearLayout;

    public PersonalPageArtistHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.personal_page_artlist_image);
        linearLayout = itemView.findViewById(R.id.personal_page_artlist);
        textView = itemView.findViewById(R.id.personal_page_artist_title);
        // Unlike the other ids in this holder, the three detail ids carry no personal_page prefix,
        // so the row layout must define them under exactly those names.
        describe = itemView.findViewById(R.id.miaoshu);
        num = itemView.findViewById(R.id.shangpailaing);
        money = itemView.findViewById(R.id.chengjiaoe);
    }
}
