/*
 * Shows a RecyclerView of rows with a circular recommend image and title taken from each item, and
 * reports a tap on a row's linear layout by its position through the listener set with
 * itemOnClick. Callers fill the list from getList.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchResultPaiMingFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.SearchResultPaiMingHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPaiMingAdapter extends RecyclerView.Adapter<SearchResultPaiMingHolder> {

    private List<SearchResultPaiMingFragmentBean.SearchResultPaiMingFragmentBeanData> list = new ArrayList<>();
    /**
     * Set on each inflation; binding here takes its Context from holder.itemView instead.
     */
    private View view;

    private BaseItemOnClick.setOnClickListener setOnClickListener;

    public List<SearchResultPaiMingFragmentBean.SearchResultPaiMingFragmentBeanData> getList() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    @Override
    public SearchResultPaiMingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_search_result_paiming without attaching it; RecyclerView adds the row to
        // the parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_paiming, parent, false);
        return new SearchResultPaiMingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultPaiMingHolder holder, int position) {
        // The listener is set again on every bind so a recycled holder's click reports the
        // position it now shows; a null listener makes the tap a no-op.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickListener != null) {
                    setOnClickListener.onClick(position);
                }
            }
        });
        LoadImages.netWorkImageCircle(holder.itemView.getContext(), list.get(position).getRecommend_pic(), holder.userImageView);
        holder.title.setText(list.get(position).getRecommend_title());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
