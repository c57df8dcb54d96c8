/*
 * Shows a grid of picked images for upload, where the first cell also carries the add-picture
 * background. The list passed to the constructor is kept by reference, so the caller adds items to
 * it and refreshes the adapter. Each bound cell loads data.get(position) with Glide, and the cell
 * at index 5 is hidden: with six items, only indices 0 through 4 show.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.model.InterFaceCallBack;
import com.zalrolio.android.ui.adapterHolder.KeFuPageUpLoadImageHolder;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class KeFuPageUpLoadImageAdapter extends RecyclerView.Adapter<KeFuPageUpLoadImageHolder> {

    /**
     * A raw list, so its elements reach Glide as untyped objects; any model Glide can load works
     * here.
     */
    private List data = new ArrayList<>();
    private View view;

    public KeFuPageUpLoadImageAdapter(ArrayList data) {
        this.data = data;
    }

    //创建接口回调
    private InterFaceCallBack.KeFuUpLoadImageInterFace keFuUpLoadImageInterFace;

    public void KeFuPageUpLoadImageAdapterSetItem(InterFaceCallBack.KeFuUpLoadImageInterFace keFuUpLoadImageInterFace) {
        this.keFuUpLoadImageInterFace = keFuUpLoadImageInterFace;
    }

    @NonNull
    @Override
    public KeFuPageUpLoadImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kefu_page_upload_image, parent, false);
        return new KeFuPageUpLoadImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeFuPageUpLoadImageHolder holder, int position) {
        // Position 0 has its own view type, so RecyclerView pools its holder apart from image
        // cells and this background does not land on a recycled image cell.
        if (getItemViewType(position) == 0) {
            holder.itemView.setBackgroundResource(R.drawable.kefu_add_picture);
        }

        // Visibility is set both ways because holders are reused; without the else branch, a cell
        // hidden at index 5 would stay hidden when rebound at another index.
        if (position == 5) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        if (data.size() == 0) {
            return;
        }

        Glide.with(view.getContext()).load(data.get(position)).into(holder.imageView);


    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Logs every position that RecyclerView asks about.
        Logger.d(position);
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
