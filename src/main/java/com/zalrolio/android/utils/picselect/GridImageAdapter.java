/*
 * Shows picked media in a RecyclerView grid, with one add tile after the last image while the list
 * holds fewer than selectMax items. Positions below list.size() are images, and the position equal
 * to list.size() is the add tile. Taps are passed to the listener. The delete button edits the
 * adapter's own list, which getData hands out directly.
 */
package com.zalrolio.android.utils.picselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrolio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images, followed by an "add" tile while fewer than the maximum are picked.
 * The add tile opens the picker, an image opens the preview, its delete button removes it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    /**
     * A copy of the initial items. getData returns this same list, so a caller that changes it
     * must notify the adapter.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. Lowering it below the current size only hides the add tile, and no items are
     * dropped.
     */
    private int selectMax = 9;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        inflater = LayoutInflater.from(context);
        list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Only checks bounds and sends no notify call, so the caller must refresh the view.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three images give four items, the fourth being the add tile. Nine
        // images give nine items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This holds only alongside getItemCount: when the list is full, no position equals
        // list.size(), so every position is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivDel.setVisibility(View.GONE);
            // Cancels any image Glide is still loading into this recycled holder, so a late load
            // cannot cover the add icon.
            Glide.with(holder.fiv).clear(holder.fiv);
            holder.fiv.setImageResource(R.drawable.kefu_add_picture);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openPicture();
                }
            });
            return;
        }
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read when tapped, not captured at bind time, because earlier
            // deletions shift positions without rebinding this holder.
            int index = holder.getAbsoluteAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            // Checked before removing. With selectMax 9 and nine items there is no add tile; after
            // the removal eight items remain, so the add tile has to be inserted at index 8.
            boolean wasFull = list.size() == selectMax;
            list.remove(index);
            notifyItemRemoved(index);
            if (wasFull) {
                // The add tile comes back at the end.
                notifyItemInserted(list.size());
            }
        });
        Glide.with(holder.fiv).load(list.get(position).getAvailablePath()).centerCrop().into(holder.fiv);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView ivDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
