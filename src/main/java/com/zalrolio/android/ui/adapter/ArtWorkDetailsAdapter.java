/*
 * Shows artwork detail rows in a RecyclerView, each with the first work picture, the work name and
 * its strike price. Every row also makes its VIP badge visible. getData returns the backing list
 * itself, so callers change rows through it. A tap on a row reports its bound position to the
 * listener set with itemOnClick.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtWorkDetailsBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.ArtWorkDetailsHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

//艺术品详情adapter
public class ArtWorkDetailsAdapter extends RecyclerView.Adapter<ArtWorkDetailsHolder> {

    private List<ArtWorkDetailsBean.ArtWorkDetailsBeanData> list = new ArrayList<>();
    private BaseItemOnClick.setOnClickListener setOnClickListener;
    /**
     * Holds the most recently inflated row; onBindViewHolder takes the Context for image loading
     * from it.
     */
    private View view;

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener){
        this.setOnClickListener = setOnClickListener;
    }

    public List<ArtWorkDetailsBean.ArtWorkDetailsBeanData> getData() {
        return list;
    }


    @NonNull
    @Override
    public ArtWorkDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artwork_details, parent, false);
        return new ArtWorkDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtWorkDetailsHolder holder, final int position) {
        // An empty picture list passes an empty address to LoadImages instead of indexing into the
        // list. Otherwise only the first picture is used, cast to String.
        if (list.get(position).getWork_pic().size() <= 0) {
            LoadImages.netWorkImage(view.getContext(), "", holder.imageView);
        } else {
            //图片
            LoadImages.netWorkImage(view.getContext(), (String) list.get(position).getWork_pic().get(0), holder.imageView);
        }
        //标题
        holder.username.setText(list.get(position).getWork_name());
        //金额
        holder.money.setText(list.get(position).getWork_strike_price_us());
        // Set on every bind, so a recycled row cannot keep another state of the badge.
        holder.vipImageView.setVisibility(View.VISIBLE);
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, and nothing is reported until
                // itemOnClick has set a listener.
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
