/*
 * Pages through three fixed guide images, spli_1 to spli_3, in a RecyclerView-backed pager, and
 * reports the position of a tapped image to the listener set with itemOnClick.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.GuideViewPagerHolder;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPagerAdapter extends RecyclerView.Adapter<GuideViewPagerHolder> {

    private BaseItemOnClick.setOnClickListener baseItemOnClick;

    /**
     * Raw list filled by the initializer block of an anonymous ArrayList subclass. It holds
     * Integer drawable ids, which onBindViewHolder casts back, and nothing in this class changes
     * it, so getItemCount returns 3.
     */
    private List mDataSet = new ArrayList(){
        {
            add(R.drawable.spli_1);
            add(R.drawable.spli_2);
            add(R.drawable.spli_3);
        }
    };

    public GuideViewPagerAdapter() {}

    public void itemOnClick(BaseItemOnClick.setOnClickListener baseItemOnClick) {
        this.baseItemOnClick = baseItemOnClick;
    }

    @NonNull
    @Override
    public GuideViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_view_pager, parent, false);
        return new GuideViewPagerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewPagerHolder holder, int position) {
        // Position 0 shows spli_1, 1 shows spli_2 and 2 shows spli_3, following the order of the
        // add calls.
        holder.imageView.setImageResource((Integer) mDataSet.get(position));

        // A new listener is set on every bind, replacing the one the image view carried for its
        // previous position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until itemOnClick has set a listener.
                if (baseItemOnClick != null) {
                    baseItemOnClick.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
