/*
 * Feeds a banner view with image addresses. For each page the library hands bindData one String,
 * which is loaded into the banner_image_1 view of the item_artist_work_details_banner layout.
 */
package com.zalrolio.android.ui.adapter;

import android.widget.ImageView;

import com.zalrolio.android.R;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.LoadImages;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ArtistWorkDetailsBannerAdapter extends BaseBannerAdapter<String> {
    /**
     * Reassigned on every bind, so it holds only the image view of the last bound page.
     */
    private ImageView imageView;
    private BaseItemOnClick.setOnClickListener setOnClickListener;

    public void itemOnClick(BaseItemOnClick.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        imageView = holder.findViewById(R.id.banner_image_1);
        LoadImages.netWorkImage(holder.itemView.getContext(), data, imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_artist_work_details_banner;
    }
}
