/*
 * Binds the A-Z artist directory to a sectioned list of RcvSectionWrapper entries, each either a
 * group label or a User. The base adapter picks the label or item layout for each entry and calls
 * the matching bind method. Item rows load the picture as a circle and show both names. A tap
 * starts the artist detail page with the id, unless it is a fast repeat or a login is still
 * needed. getSectionP scans the same list so a caller can find where a group's label row sits.
 */
package com.zalrolio.android.aop;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.lwkandroid.rcvadapter.RcvSectionSingleLabelAdapter;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;
import com.zalrolio.android.R;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.utils.LoadImages;
import com.zalrolio.android.utils.NoDoubleClick;

import java.util.List;

/**
 * The A-Z artist directory: a label row per group and a row per artist; a row opens the artist's
 * detail page, as the other artist lists do (login required).
 */
public class UserAdapter extends RcvSectionSingleLabelAdapter<String, User> {

    public UserAdapter(Context context, List<RcvSectionWrapper<String, User>> datas) {
        super(context, datas);
    }

    @Override
    public int getSectionLabelLayoutId() {
        return R.layout.layout_section;
    }

    @Override
    public void onBindSectionLabelView(RcvHolder holder, String section, int position) {
        holder.setTvText(R.id.tv_section, section);
    }

    @Override
    public int getDataItemLayoutId() {
        return R.layout.layout_item;
    }

    @Override
    public void onBindDataItemView(RcvHolder holder, User user, int position) {
        ImageView imageView = holder.findView(R.id.tv_img);
        LoadImages.netWorkImageCircle(mContext, user.getPictureUrl(), imageView);
        holder.setTvText(R.id.tv_item, user.getName());
        holder.setTvText(R.id.tv_item_cn, user.getCnName());
        // The lambda captures this row's user, and every rebind sets a new listener, so a tap
        // always opens the artist the row currently shows.
        holder.getConvertView().setOnClickListener(v -> {
            if (NoDoubleClick.isFastDoubleClick()) {
                return;
            }
            if (Global.needLogin(mContext)) {
                return;
            }
            Intent intent = new Intent(mContext, ArtistDetailsPageActivity.class);
            // The id is sent as text, so 12 becomes "12".
            intent.putExtra(ArtistDetailsPageActivity.ID, String.valueOf(user.getId()));
            mContext.startActivity(intent);
        });
    }

    /** Adapter position of the label row of that section, -1 if there is none. */
    public int getSectionP(String section) {
        // Linear scan of adapter positions. With [label "A", Andy, label "B", Bob], section "B"
        // returns 2. section must not be null, since equals is called on it.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isSection() && section.equals(mDataList.get(i).getSection())) {
                return i;
            }
        }
        return -1;
    }
}
