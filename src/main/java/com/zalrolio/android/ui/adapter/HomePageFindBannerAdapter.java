/*
 * Binds banner entries for the bannerview library. For each page, the library calls bindData with
 * the item; the adapter loads the item's picture into the layout's image view and forwards taps,
 * with the page position, to an optional listener.
 */
package com.zalrolio.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.BannerListBean;
import com.zalrolio.android.ui.adapterClick.HomePageBannerClick;
import com.zalrolio.android.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomePageFindBannerAdapter extends BaseBannerAdapter<BannerListBean.BannerListDataBean> {

    private List<BannerListBean.BannerListDataBean> mbannerListDataBean;
    private HomePageBannerClick.setOnClickListener mclickListener=null;
    private ImageView imageView;

    public void itemOnClick(HomePageBannerClick.setOnClickListener mclickListener){
        this.mclickListener=mclickListener;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerListBean.BannerListDataBean> holder, BannerListBean.BannerListDataBean bannerListDataBean, int position, int pageSize) {

        // The field is overwritten on every bind, so it only keeps the most recently bound page's
        // view.
        imageView=holder.findViewById(R.id.banner_image);
        Glide.with(holder.itemView.getContext())
                .load(bannerListDataBean.getBanner_pic())
                .transform(new CenterCrop(),new GlideRoundTransform(holder.itemView.getContext(),16))
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener!=null){
                    mclickListener.Onclick(position);
                }
            }
        });

    }


    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this same layout.
        return R.layout.item_home_page_find_banner;
    }
}
