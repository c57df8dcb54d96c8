/*
 * Shows artist search results in a RecyclerView, each row a circular image, a name and the money
 * and num fields, and reports a tap on a row's linear layout by its position. Callers fill the
 * list from getList and register a listener with itemOnClick.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchResultArtistFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.SearchResultArtistHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class SearchResultArtistAdapter extends RecyclerView.Adapter<SearchResultArtistHolder> {

    /**
     * Backing rows, handed out as the same instance by getList.
     */
    private List<SearchResultArtistFragmentBean.SearchResultArtistFragmentBeanData> list = new ArrayList<>();
    private View view;

    private BaseItemOnClick.setOnClickListener setOnClickListener;

    public List<SearchResultArtistFragmentBean.SearchResultArtistFragmentBeanData> getList() {

        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    @Override
    public SearchResultArtistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_artist, parent, false);
        return new SearchResultArtistHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultArtistHolder holder, int position) {

        // String.valueOf turns each field into text whatever its type; for an int it also keeps
        // setText from reading the number as a string resource id.
        LoadImages.netWorkImageCircle(view.getContext(), String.valueOf(list.get(position).getArtist_pictrueUrl()), holder.userImageView);
        holder.userName.setText(String.valueOf(list.get(position).getName()));
        holder.money.setText(String.valueOf(list.get(position).getMoney()));
        holder.num.setText(String.valueOf(list.get(position).getNum()));
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap do nothing; position is the one captured when this
                // row was bound.
                if (setOnClickListener != null) {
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
