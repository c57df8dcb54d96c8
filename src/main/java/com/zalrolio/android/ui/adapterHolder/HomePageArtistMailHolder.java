/*
 * Caches the six views of one artist entry on the home page: the image, name, description, a
 * count, an amount and the enclosing layout. The lookups happen once in the constructor, and the
 * adapter then writes into these public fields on every bind.
 */
package com.zalrolio.android.ui.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;

public class HomePageArtistMailHolder extends RecyclerView.ViewHolder {
    public ImageView HomePageArtistMailHolderImageView;
    public TextView userName;
    public TextView describe;
    public TextView num;
    public TextView money;
    public LinearLayout linearLayout;
    public HomePageArtistMailHolder(@NonNull View itemView) {
        super(itemView);
        HomePageArtistMailHolderImageView = itemView.findViewById(R.id.home_page_artlist_mail_image);
        userName = itemView.findViewById(R.id.home_page_artlist_mail_name);
        describe = itemView.findViewById(R.id.home_page_artlist_mail_describe);
        num = itemView.findViewById(R.id.home_page_artlist_mail_num);
        money = itemView.findViewById(R.id.home_page_artlist_mail_money);
        // The outer layout is looked up last; the order does not matter because each lookup is
        // independent and only reads itemView.
        linearLayout = itemView.findViewById(R.id.home_page_artlist_mail);

    }
}
