/*
 * Stand-in for RcvAdapter (com.lwkandroid:RcvAdapter): the sticky section label over a sectioned
 * list, written from the app's calls (XML constructor, attachToRecyclerView).
 */
package com.lwkandroid.rcvadapter.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.rcvadapter.RcvSectionSingleLabelAdapter;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

import java.util.List;

/**
 * Placed over the top of the list, it shows the label of the section the first visible row
 * belongs to (nothing above the first section) and is pushed up when the next label reaches it.
 */
public class RcvStickyLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private RcvSectionSingleLabelAdapter<?, ?> mAdapter;
    private RcvHolder mLabelHolder;
    private int mBoundPosition = RecyclerView.NO_POSITION;

    public RcvStickyLayout(Context context) {
        super(context);
    }

    public RcvStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RcvStickyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The list's adapter must be a RcvSectionSingleLabelAdapter and its layout manager linear or grid. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mAdapter = (RcvSectionSingleLabelAdapter<?, ?>) recyclerView.getAdapter();
        mLabelHolder = mAdapter.onCreateViewHolder(this, RcvSectionSingleLabelAdapter.VIEW_TYPE_SECTION_LABEL);
        removeAllViews();
        addView(mLabelHolder.itemView);
        setVisibility(INVISIBLE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                update();
            }
        });
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBoundPosition = RecyclerView.NO_POSITION;
                post(RcvStickyLayout.this::update);
            }
        });
    }

    private void update() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        List<? extends RcvSectionWrapper<?, ?>> datas = mAdapter.getDatas();
        int first = layoutManager.findFirstVisibleItemPosition();
        int section = RecyclerView.NO_POSITION;
        for (int i = Math.min(first, datas.size() - 1); i >= 0; i--) {
            if (datas.get(i).isSection()) {
                section = i;
                break;
            }
        }
        if (section == RecyclerView.NO_POSITION) {
            setVisibility(INVISIBLE);
            return;
        }
        if (section != mBoundPosition) {
            mAdapter.onBindViewHolder(mLabelHolder, section);
            mBoundPosition = section;
        }
        setVisibility(VISIBLE);

        // the next label pushes this one up as it reaches it
        float offset = 0;
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first + 1; i <= last && i < datas.size(); i++) {
            if (datas.get(i).isSection()) {
                View next = layoutManager.findViewByPosition(i);
                if (next != null) {
                    offset = Math.min(0, next.getTop() - getHeight());
                }
                break;
            }
        }
        setTranslationY(offset);
    }
}
