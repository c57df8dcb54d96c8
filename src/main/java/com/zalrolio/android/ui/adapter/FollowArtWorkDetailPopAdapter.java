/*
 * Lists groups in a popup RecyclerView. Each row shows one fixed local picture cropped to a
 * circle, the group name and its art count followed by '个'. Rows come from the list that getData
 * returns, and a tap on the whole row reports the bound position to the listener set with
 * itemOnClick.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.FollowArtWorkDetailPopBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.FollowArtWorkDetailPopHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FollowArtWorkDetailPopAdapter extends RecyclerView.Adapter<FollowArtWorkDetailPopHolder> {
    private BaseItemOnClick.setOnClickListener setOnClickListener;
    private List <FollowArtWorkDetailPopBean.FollowArtWorkDetailPopBeanData>list = new ArrayList<>();
    /**
     * Last inflated row; its Context is used for the Glide request in onBindViewHolder.
     */
    private View view;


    public List<FollowArtWorkDetailPopBean.FollowArtWorkDetailPopBeanData> getData() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener){
        this.setOnClickListener = setOnClickListener;
    }

    @NonNull
    @Override
    public FollowArtWorkDetailPopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_follow_artwork_details, parent, false);
        return new FollowArtWorkDetailPopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowArtWorkDetailPopHolder holder, final int position) {
        // A new circleCrop options object is built on each bind. The image is the same drawable
        // for every row, not taken from the row data.
        RequestOptions options = new RequestOptions().circleCrop();

        Glide.with(view.getContext())
                .load(R.drawable.personal_page_artwork_list_img)
                .apply(options)
                .into(holder.imageView);
        //名称
        holder.textViewnema.setText(list.get(position).getGroup_name());
        //数量
        holder.textViewnum.setText(String.valueOf(list.get(position).getArt_num())+"个");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnClickListener != null) {
                    // Reports the position captured at bind time; nothing happens before
                    // itemOnClick sets a listener.
                    setOnClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
