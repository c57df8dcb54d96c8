/*
 * Shows notification rows with a pushed title, content and creation time, each read from one bean
 * at the bound position. getData hands out the live backing list, and nothing here calls notify,
 * so callers that change the list must refresh the adapter.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.InformationBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.InformationPageHolder;

import java.util.ArrayList;
import java.util.List;

public class InformationPageAdapter extends RecyclerView.Adapter<InformationPageHolder> {

    private BaseItemOnClick.setOnClickListener setOnClickListener = null;
    /**
     * Starts empty and is never reassigned, so a reference taken from getData stays valid for the
     * adapter's lifetime.
     */
    private List<InformationBean.InformationBeanData> list = new ArrayList<>();

    private View view;

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public List<InformationBean.InformationBeanData> getData(){
        return list;
    }

    @NonNull
    @Override
    public InformationPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params are still applied.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_page, parent, false);
        return new InformationPageHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull InformationPageHolder holder, int position) {

        holder.title.setText(list.get(position).getPush_title());
        holder.conn.setText(list.get(position).getPush_content());
        holder.time.setText(list.get(position).getCreated_at());




    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
