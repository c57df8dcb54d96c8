/*
 * Shows selectable labels in a RecyclerView, each row a circular network image over a name, and
 * reports taps as a position plus the row's new selected state. Callers fill the list from getList
 * and register a listener with clickTo; a bind paints a selected row black with the check image
 * visible and an unselected one white with it gone, and a tap flips that look on the holder before
 * telling the listener.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PreferencesPageBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterClick.PreferencesClick;
import com.zalrolio.android.ui.adapterHolder.PreferencesPageHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class PreferencesPageAdapter extends RecyclerView.Adapter<PreferencesPageHolder> {

    /**
     * The same instance getList returns; callers edit it in place, and RecyclerView only redraws
     * after a notify call on this adapter.
     */
    private List<PreferencesPageBean.PreferencesPageBeanData> list = new ArrayList<>();
    /**
     * The most recently inflated row, kept so onBindViewHolder can get a Context from it.
     */
    private View view;

    private BaseItemOnClick.setOnClickListener setOnClickListener;
    /**
     * Tap listener from clickTo; while it is null, taps still toggle the look but tell no one.
     */
    private PreferencesClick.setOnClickListener set;

    public List<PreferencesPageBean.PreferencesPageBeanData> getList() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public void clickTo(PreferencesClick.setOnClickListener set){
        this.set = set;
    }

    @Override
    public PreferencesPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_page, parent, false);
        return new PreferencesPageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferencesPageHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the holder's flag flips; the list item keeps its isSelect, so the data
                // learns of the change only through the listener.
                holder.isSelect = !holder.isSelect;
                if (holder.isSelect) {
                    holder.circleRelativeLayout.setColor(v.getContext().getResources().getColor(R.color.black));
                    holder.imageViewSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.circleRelativeLayout.setColor(v.getContext().getResources().getColor(R.color.white));
                    holder.imageViewSelect.setVisibility(View.GONE);
                }
                if (set != null) {
                    set.onClick(position,holder.isSelect);
                }
            }
        });
        // Each bind resets the holder from the list item, so a recycled holder never keeps a
        // previous row's state, and a tap whose change never reached the item is undone on rebind.
        if (list.get(position).isSelect()) {
            holder.circleRelativeLayout.setColor(view.getContext().getResources().getColor(R.color.black));
            holder.imageViewSelect.setVisibility(View.VISIBLE);
            holder.isSelect = true;
        } else {
            holder.circleRelativeLayout.setColor(view.getContext().getResources().getColor(R.color.white));
            holder.imageViewSelect.setVisibility(View.GONE);
            holder.isSelect = false;
        }
        LoadImages.netWorkImageCircle(view.getContext(), list.get(position).getLabel_image(), holder.imageView);
        holder.textView.setText(list.get(position).getLabel_name());
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

}
