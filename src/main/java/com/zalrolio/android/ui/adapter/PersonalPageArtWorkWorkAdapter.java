/*
 * Shows up to three works of one artwork group as image tiles, each loaded from the work's first
 * picture through netWorkImageYaunJiao with the value 16. The outer artwork adapter owns one
 * instance per row, fills it through getData and relays tile taps with the tile index.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageArtWorkBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.PersonalPageArtWorkWorkHolder;
import com.zalrolio.android.utils.LoadImages;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageArtWorkWorkAdapter extends RecyclerView.Adapter<PersonalPageArtWorkWorkHolder> {

    private ViewGroup mViewGroup;

    /**
     * Works of the current group; this list may hold more than three entries, but only the first
     * three are ever bound.
     */
    private List<PersonalPageArtWorkBean.PersonalPageArtWorkBeanData.PersonalPageArtWorkBeanArt> list = new ArrayList<>();
    private View view;
    private LinearLayout.LayoutParams layoutParams;

    private BaseItemOnClick.setOnClickListener mclickListener = null;

    public List<PersonalPageArtWorkBean.PersonalPageArtWorkBeanData.PersonalPageArtWorkBeanArt> getData() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener) {
        this.mclickListener = mclickListener;

    }


    public PersonalPageArtWorkWorkAdapter() {

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    @NonNull
    @Override
    public PersonalPageArtWorkWorkHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        this.mViewGroup = viewGroup;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_personal_page_artwork_work, viewGroup, false);
        return new PersonalPageArtWorkWorkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalPageArtWorkWorkHolder holder, int position) {

        // Each bound work must have at least one picture, because get(0) on an empty picture list
        // throws IndexOutOfBoundsException.
        LoadImages.netWorkImageYaunJiao(holder.itemView.getContext(), list.get(position).getWork_pic().get(0), holder.imageView, 16);
        Logger.d(list.get(position).getWork_pic().get(0));

        // The tile index passed on is the position captured at bind time; the outer adapter pairs
        // it with the row position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener != null) {
                    mclickListener.onClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Caps the count at three: 5 works give 3 tiles, 2 works give 2, and an empty list gives
        // 0.
        return list.size() <= 3 ? list.size() : 3;
    }
}
