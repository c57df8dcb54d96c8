/*
 * Lists artwork groups, each row showing a group name, an artwork count and a nested RecyclerView
 * of the group's works. Each row's holder keeps its own PersonalPageArtWorkWorkAdapter, which is
 * created on the holder's first bind and refilled with the group's works on every later bind. Taps
 * on the row image report the outer position to one listener. Taps on a nested work report the
 * holder's current position plus the work's index to a second listener.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageArtWorkBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterClick.WorkWorkClick;
import com.zalrolio.android.ui.adapterHolder.PersonalPageArtWorkHolder;
import com.zalrolio.android.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageArtWorkAdapter extends RecyclerView.Adapter<PersonalPageArtWorkHolder> {

    /**
     * Groups to display; callers fill this list through getData and then notify the adapter.
     */
    private List<PersonalPageArtWorkBean.PersonalPageArtWorkBeanData> list = new ArrayList<>();
    private View view;

    private BaseItemOnClick.setOnClickListener mclickListener = null;
    /**
     * Receives pairs of group position and work position from nested taps; it is null until
     * witemOnClick is called.
     */
    private WorkWorkClick.setWorkOnClickListener wclickListener = null;

    public List<PersonalPageArtWorkBean.PersonalPageArtWorkBeanData> getData() {
        return list;
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener) {
        this.mclickListener = mclickListener;
    }

    public void witemOnClick(WorkWorkClick.setWorkOnClickListener wclickListener) {
        this.wclickListener = wclickListener;
    }

    @NonNull
    @Override
    public PersonalPageArtWorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_page_artwork, parent, false);
        return new PersonalPageArtWorkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalPageArtWorkHolder holder, int position) {

        // Every row shows the same bundled drawable rather than a per-group image, center-cropped
        // first and rounded afterwards.
        Glide.with(view.getContext()).load(R.drawable.personal_page_artwork_list_img)
                .transform(new CenterCrop(), new GlideRoundTransform(view.getContext(), 16)).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener != null) {
                    mclickListener.onClick(position);
                }
            }
        });

        holder.username.setText(list.get(position).getGroup_name());
        // String concatenation turns the count into text followed by a fixed suffix character.
        holder.number.setText(list.get(position).getArt_num() + "个");

        // Looks up the nested list in this holder's own view.
        holder.recyclerView = holder.itemView.findViewById(R.id.item_personal_page_artwork_work);

        // A holder's nested adapter and its click relay are built only once, so recycling a row
        // changes only the adapter's contents.
        if (holder.personalPageArtWorkWorkAdapter == null) {
            holder.personalPageArtWorkWorkAdapter = new PersonalPageArtWorkWorkAdapter();
            holder.personalPageArtWorkWorkAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
                @Override
                public void onClick(int workPosition) {
                    if (wclickListener != null) {
                        // The outer position is read from the holder at the tap, so a recycled
                        // holder reports the group it shows now.
                        wclickListener.onClick(holder.getLayoutPosition(), workPosition);
                    }
                }
            });
            holder.recyclerView.setAdapter(holder.personalPageArtWorkWorkAdapter);
            // The new adapter starts with an empty list, so no clear is needed before filling it.
            holder.personalPageArtWorkWorkAdapter.getData().addAll(list.get(position).getArt());
            holder.personalPageArtWorkWorkAdapter.notifyDataSetChanged();
        } else {
            // Clearing first keeps works from the group this holder showed earlier from mixing in;
            // for example, a holder that showed 4 works and is rebound to a group of 2 then holds
            // exactly 2.
            holder.personalPageArtWorkWorkAdapter.getData().clear();
            holder.personalPageArtWorkWorkAdapter.getData().addAll(list.get(position).getArt());
            holder.personalPageArtWorkWorkAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
