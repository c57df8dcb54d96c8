/*
 * Shows article rows in a RecyclerView: each row gets a network image, a title, a label string and
 * a creation time from one data bean, and a tap on the whole row is forwarded to an optional
 * listener with the row's position. Callers fill the list returned by getData and then call a
 * notify method themselves, because the adapter never notifies on its own.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageFindArticleFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.HomePageFindArticleHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class HomePageFindArticlegAdapter extends RecyclerView.Adapter<HomePageFindArticleHolder> {

    /**
     * Backing list shared with callers through getData; it starts empty, so getItemCount is 0
     * until a caller fills it.
     */
    private List<HomePageFindArticleFragmentBean.HomePageFindArticleFragmentDataBean> list = new ArrayList<>();

    private View view;
    /**
     * Stays null until itemOnClick is called, and taps are ignored until then.
     */
    private BaseItemOnClick.setOnClickListener mclickListener=null;

    public List<HomePageFindArticleFragmentBean.HomePageFindArticleFragmentDataBean> getData(){
        return list;
    }
    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener){
        this.mclickListener=mclickListener;
    }

    @NonNull
    @Override
    public HomePageFindArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_find_article,parent,false);
        return new HomePageFindArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageFindArticleHolder holder, int position) {
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener!=null){
                    mclickListener.onClick(position);
                }
            }
        });

        LoadImages.netWorkImage(holder.itemView.getContext(),list.get(position).getArticle_pic(), holder.imageView);

        holder.homePageFindArticleTitle.setText(list.get(position).getArticle_title());
        holder.homeageFindArticleUsername.setText(list.get(position).getArticle_label_str());
        holder.homeageFindArticleTime.setText(list.get(position).getCreated_at());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
