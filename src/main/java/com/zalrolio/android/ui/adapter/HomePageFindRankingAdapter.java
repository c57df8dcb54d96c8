/*
 * Lists ranking entries, each with a network image and a title. Taps on the row's linear layout,
 * not on the whole item view, go to an optional listener with the bound position. Callers change
 * the list from getData and then notify the adapter.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageFindRankingFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.HomePageFindRankingHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class HomePageFindRankingAdapter extends RecyclerView.Adapter<HomePageFindRankingHolder> {

    private List<HomePageFindRankingFragmentBean.HomePageFindRankingFragmentDataBean> list=new ArrayList<>();

    /**
     * Holds the most recently inflated row; onBindViewHolder uses its context, which is the
     * parent's context for every row.
     */
    private View view;

    /**
     * Null until itemOnClick is called; taps are dropped while it is null.
     */
    private BaseItemOnClick.setOnClickListener mclickListener=null;

    public List<HomePageFindRankingFragmentBean.HomePageFindRankingFragmentDataBean> getData(){
        return list;
    }
    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener){
        this.mclickListener=mclickListener;
    }

    @NonNull
    @Override
    public HomePageFindRankingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_find_ranking,parent,false);
        return new HomePageFindRankingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageFindRankingHolder holder, int position) {
        LoadImages.netWorkImageCircle(view.getContext(),list.get(position).getRecommend_pic(), holder.imageView);

        holder.textView.setText(list.get(position).getRecommend_title());

        // Only the linear layout inside the row is clickable, so taps elsewhere in the item are
        // not forwarded.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener!=null){
                    mclickListener.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
