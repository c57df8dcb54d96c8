/*
 * Shows search suggestions as one line of text per item, the item's keySearch value, and reports a
 * tap on a whole row by its position through the listener from itemOnClick. Callers fill the list
 * from getList.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchAssociationResultBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.SearchScuggestionHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchScuggestionAdapter extends RecyclerView.Adapter<SearchScuggestionHolder> {

    /**
     * getList returns this instance, so callers change the suggestions by editing it.
     */
    private List<SearchAssociationResultBean.SearchAssociationResultBeanData> list = new ArrayList<>();
    private View view;

    private BaseItemOnClick.setOnClickListener setOnClickListener;

    public List<SearchAssociationResultBean.SearchAssociationResultBeanData> getList() {

        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    @Override
    public SearchScuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_scuggestion, parent, false);
        return new SearchScuggestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchScuggestionHolder holder, int position) {
        // Unlike the other search adapters, the listener sits on itemView, so a tap anywhere in
        // the row counts; a null listener makes it a no-op.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickListener != null) {
                    setOnClickListener.onClick(position);
                }
            }
        });
        // keySearch is the only field shown in a row.
        holder.textView.setText(list.get(position).getKeySearch());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
