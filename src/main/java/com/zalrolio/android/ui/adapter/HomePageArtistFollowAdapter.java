/*
 * Shows the artists the user follows as a RecyclerView of circular avatars with English names. A
 * tap on the avatar image, not the whole row, reports the holder's current adapter position to the
 * listener set with itemOnClick. The list field is final and never replaced, so callers fill the
 * list that getData returns in place.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageArtistFramgmentFollowBean;
import com.zalrolio.android.ui.adapterClick.HomePageArtistFollowItemClick;
import com.zalrolio.android.ui.adapterHolder.HomePageArtistFollowHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;

//首页-达人-我关注的达人适配器
public class HomePageArtistFollowAdapter extends RecyclerView.Adapter<HomePageArtistFollowHolder> {
    private final ArrayList<HomePageArtistFramgmentFollowBean> list;
    private HomePageArtistFollowItemClick.setOnClickListener mfollowSetOnClickListener;
    /**
     * Most recently inflated row; its Context is passed to LoadImages for every avatar.
     */
    private View view;
    private LinearLayout.LayoutParams layoutParams;

    public HomePageArtistFollowAdapter() {
        this.list = new ArrayList<>();
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void itemOnClick(HomePageArtistFollowItemClick.setOnClickListener setOnClickListener) {
        this.mfollowSetOnClickListener = setOnClickListener;
    }

    public ArrayList<HomePageArtistFramgmentFollowBean> getData() {
        return list;
    }

    @Override
    public HomePageArtistFollowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_artlist_follow, parent, false);
        return new HomePageArtistFollowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageArtistFollowHolder holder, int position) {
        //图片
        LoadImages.netWorkImageCircle(view.getContext(),list.get(position).getArtist_pictrueUrl(),holder.homePageArtistFollowHolderImageView);
        //名称
        holder.textView.setText(list.get(position).getArtist_enName());
        //点击
        holder.homePageArtistFollowHolderImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mfollowSetOnClickListener != null) {
                    // getAdapterPosition is read at click time, so a row that moved reports its
                    // current index. It is RecyclerView.NO_POSITION (-1) while the item is being
                    // removed, which the listener must be ready for.
                    mfollowSetOnClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
