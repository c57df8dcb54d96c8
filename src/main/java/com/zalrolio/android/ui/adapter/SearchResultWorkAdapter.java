/*
 * Shows article search results in a RecyclerView, each row an image, a title, one label and the
 * created_at text, and reports a tap on a row's linear layout by position through the listener
 * from itemOnClick. Callers fill the list from getList.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchResultWorkFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.SearchResultWorkHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class SearchResultWorkAdapter extends RecyclerView.Adapter<SearchResultWorkHolder> {

    private List<SearchResultWorkFragmentBean.SearchResultWorkFragmentBeanData> list = new ArrayList<>();
    /**
     * Holds the last inflated row; binding reads the Context from holder.itemView instead.
     */
    private View view;

    /**
     * Tap listener; null until itemOnClick is called, and taps are ignored while it is null.
     */
    private BaseItemOnClick.setOnClickListener mclickListener;

    public List<SearchResultWorkFragmentBean.SearchResultWorkFragmentBeanData> getList() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener onClickListener) {
        this.mclickListener = onClickListener;
    }

    @Override
    public SearchResultWorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_wenzhang, parent, false);
        return new SearchResultWorkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultWorkHolder holder, int position) {
        // Rebound on each bind so a recycled holder reports its current row's position.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mclickListener!=null){
                    mclickListener.onClick(position);
                }
            }
        });
        // Uses LoadImages.netWorkImage, where the other search adapters use netWorkImageCircle.
        LoadImages.netWorkImage(holder.itemView.getContext(), list.get(position).getArticle_pic(), holder.userImageView);
        holder.title.setText(list.get(position).getArticle_title());
        // Only the first label is shown; an item whose label list is empty shows none.
        holder.userName.setText(list.get(position).getArticle_label().isEmpty() ? "" : list.get(position).getArticle_label().get(0));
        // created_at goes to the view as the item holds it, with no formatting here.
        holder.time.setText(list.get(position).getCreated_at());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
