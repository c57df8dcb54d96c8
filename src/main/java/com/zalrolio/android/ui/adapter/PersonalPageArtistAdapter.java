/*
 * Lists artists, each row filled from one bean: a picture loaded through netWorkImageCircle, a
 * name, a description, a numeric count and a money value. Taps on the row's linear layout reach an
 * optional listener with the bound position. Callers change the list from getData and then notify
 * the adapter themselves.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageArtistFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.PersonalPageArtistHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageArtistAdapter extends RecyclerView.Adapter<PersonalPageArtistHolder> {

    private List<PersonalPageArtistFragmentBean.PersonalPageArtistFragmentBeanData> list = new ArrayList<>();
    /**
     * The last inflated row; its context, which is the parent's, is used for image loading in
     * every bind.
     */
    private View view;

    /**
     * Null until itemOnClick is called; taps are ignored while it is null.
     */
    private BaseItemOnClick.setOnClickListener mclickListener = null;

    public List<PersonalPageArtistFragmentBean.PersonalPageArtistFragmentBeanData> getData() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener) {
        this.mclickListener = mclickListener;
    }

    @NonNull
    @Override
    public PersonalPageArtistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_page_artist, parent, false);
        return new PersonalPageArtistHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalPageArtistHolder holder, int position) {
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener != null) {
                    mclickListener.onClick(position);
                }
            }
        });

        LoadImages.netWorkImageCircle(view.getContext(), list.get(position).getArtist_pictrueUrl()
                , holder.imageView);

        holder.textView.setText(list.get(position).getName());
        holder.describe.setText(list.get(position).getArtist_describe());

        // String.valueOf turns the count into text, whereas an int passed straight to setText
        // would be taken as a string resource id.
        holder.num.setText(String.valueOf(list.get(position).getNum()));
        holder.money.setText(list.get(position).getMoney());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
