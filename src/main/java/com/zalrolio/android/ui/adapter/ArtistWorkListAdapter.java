/*
 * Lists an artist's works in a RecyclerView, each row showing the first picture, the work name and
 * a price label. A tap on the row's linear layout reports the bound position to the listener from
 * itemOnClick. The price label has three cases decided by the strike price string, and the VIP
 * badge depends on both that price and the user_member flag. getData exposes the backing list, so
 * callers add or replace rows directly.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistWorkListBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.ArtistWorkListHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;

public class ArtistWorkListAdapter extends RecyclerView.Adapter<ArtistWorkListHolder> {

    private ArrayList<ArtistWorkListBean.ArtistWorkListBeanData> list;
    private BaseItemOnClick.setOnClickListener setOnClickListener;
    private View view;

    public ArtistWorkListAdapter() {
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ArtistWorkListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_work_list, parent, false);
        return new ArtistWorkListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistWorkListHolder holder, final int position) {
        // The listener field is read at click time, so calling itemOnClick after rows are bound
        // still takes effect.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnClickListener != null) {
                    setOnClickListener.onClick(position);
                }
            }
        });

        //如果长度为零就加载默认图片
        if (list.get(position).getWork_pic().size() <= 0) {
            // An empty picture list loads an empty address rather than indexing into the list.
            LoadImages.netWorkImage(holder.itemView.getContext(), "", holder.imageView);
        } else {
            //图片
            LoadImages.netWorkImage(holder.itemView.getContext(), list.get(position).getWork_pic().get(0), holder.imageView);
        }
        //标题
        holder.username.setText(list.get(position).getWork_name());
        /*1为会员 2非会员*/
        holder.vipImageView.setVisibility(View.GONE);
        // Three price cases: '' gives an empty label, '流拍' is shown as it stands, and any other
        // value such as '1200' becomes '1200USD'. equals is called on the price, so the bean must
        // return a non-null string.
        if (list.get(position).getWork_strike_price_us().equals("")) {
            //金额
            holder.price.setText("");
        } else {
            // The VIP badge, hidden above, is shown only on a priced row of a member.
            if (list.get(position).getWork_strike_price_us().equals("流拍")) {
                //金额
                 holder.price.setText((list.get(position).getWork_strike_price_us()));
            } else {
                //个人是否会员

                if (list.get(position).getUser_member().equals("1")) {
                    holder.vipImageView.setVisibility(View.VISIBLE);
                }else if (list.get(position).getUser_member().equals("2")){
                    // Values other than '1' and '2' leave the badge hidden, because it was set to
                    // GONE before the price checks. A null user_member would throw here.
                    holder.vipImageView.setVisibility(View.GONE);
                }
                //金额
                holder.price.setText((list.get(position).getWork_strike_price_us() + "USD"));

            }
        }
    }


    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public ArrayList<ArtistWorkListBean.ArtistWorkListBeanData> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
