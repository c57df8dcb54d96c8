/*
 * Lists artists in a RecyclerView, each row with a circular avatar, the name, a money value and a
 * count. A tap on the row's linear layout reports the position captured at bind time to the
 * listener set with itemOnClick. getData returns the backing list for callers to fill.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageArtistFragmentArtistListBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.HomePageArtistMailHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;

public class HomePageArtistMailAdapter extends RecyclerView.Adapter<HomePageArtistMailHolder> {
    private BaseItemOnClick.setOnClickListener setOnClickListener;
    /**
     * Last inflated row; onBindViewHolder borrows its Context for avatar loading.
     */
    private View view;
    private ArrayList<HomePageArtistFragmentArtistListBean.HomePageArtistFragmentArtistListBeanData> list = new ArrayList<>();

    @NonNull
    @Override
    public HomePageArtistMailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_artist_mail, parent, false);
        return new HomePageArtistMailHolder(view);
    }

    @Override
    public void onBindViewHolder(HomePageArtistMailHolder holder, int position) {
        //头像
        LoadImages.netWorkImageCircle(view.getContext(), list.get(position).getArtist_pictrueUrl(), holder.HomePageArtistMailHolderImageView);
        //用户名
        holder.userName.setText(list.get(position).getName().toString());
        //钱数
        holder.money.setText(String.valueOf(list.get(position).getMoney()));
        //数量
        holder.num.setText(String.valueOf(list.get(position).getNum()));
       //点击
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is reported until itemOnClick has set a listener, and the reported
                // position is the one captured when the row was bound.
                if (setOnClickListener != null) {
                    setOnClickListener.onClick(position);
                }
            }
        });
    }

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public ArrayList<HomePageArtistFragmentArtistListBean.HomePageArtistFragmentArtistListBeanData> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
