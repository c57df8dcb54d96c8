/*
 * Stand-in for RcvAdapter (com.lwkandroid:RcvAdapter): a RecyclerView adapter over section labels
 * and data items, written for the app's section list (aop.UserAdapter extends it;
 * RcvStickyLayout reads it).
 */
package com.lwkandroid.rcvadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is a RcvSectionWrapper: a section label (isSection()) shown with
 * getSectionLabelLayoutId() and bound by onBindSectionLabelView, or a data item shown with
 * getDataItemLayoutId() and bound by onBindDataItemView. On a GridLayoutManager a label spans
 * the whole row.
 */
public abstract class RcvSectionSingleLabelAdapter<S, D> extends RecyclerView.Adapter<RcvHolder> {

    public static final int VIEW_TYPE_SECTION_LABEL = 1;
    public static final int VIEW_TYPE_DATA_ITEM = 2;

    protected Context mContext;
    protected List<RcvSectionWrapper<S, D>> mDataList = new ArrayList<>();

    /** datas may be null (an empty list). */
    public RcvSectionSingleLabelAdapter(Context context, List<RcvSectionWrapper<S, D>> datas) {
        mContext = context;
        if (datas != null) {
            mDataList.addAll(datas);
        }
    }

    public abstract int getSectionLabelLayoutId();

    public abstract void onBindSectionLabelView(RcvHolder holder, S section, int position);

    public abstract int getDataItemLayoutId();

    public abstract void onBindDataItemView(RcvHolder holder, D data, int position);

    public List<RcvSectionWrapper<S, D>> getDatas() {
        return mDataList;
    }

    /** Replaces all rows (null = none) and redraws the list. */
    public void refreshDatas(List<RcvSectionWrapper<S, D>> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public boolean isSectionLabelViewType(int viewType) {
        return viewType == VIEW_TYPE_SECTION_LABEL;
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).isSection() ? VIEW_TYPE_SECTION_LABEL : VIEW_TYPE_DATA_ITEM;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = isSectionLabelViewType(viewType) ? getSectionLabelLayoutId() : getDataItemLayoutId();
        return RcvHolder.get(parent.getContext(), parent, layoutId);
    }

    @Override
    public void onBindViewHolder(RcvHolder holder, int position) {
        RcvSectionWrapper<S, D> item = mDataList.get(position);
        if (item.isSection()) {
            onBindSectionLabelView(holder, item.getSection(), position);
        } else {
            onBindDataItemView(holder, item.getData(), position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mDataList.get(position).isSection() ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
