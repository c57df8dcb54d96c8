/*
 * Lists saved artist charts. Each row shows the artist picture and name, plus a summary line that
 * joins the chart's type label, medium label and time range from its conditional data. A tap on
 * the row goes to an optional listener with the bound position. Two private helpers map numeric
 * type and medium codes to display labels that end in a separator.
 */
package com.zalrolio.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageChartFragmentBean;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterHolder.PersonalPageChartHolder;
import com.zalrolio.android.utils.LoadImages;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageChartAdapter extends RecyclerView.Adapter<PersonalPageChartHolder> {

    /**
     * Chart entries; callers fill this list through getData and then notify the adapter.
     */
    private List<PersonalPageChartFragmentBean.PersonalPageChartFragmentBeanData> list = new ArrayList<>();
    private View view;

    private BaseItemOnClick.setOnClickListener mclickListener = null;

    public void itemOnClick(BaseItemOnClick.setOnClickListener mclickListener) {
        this.mclickListener = mclickListener;
    }

    public List<PersonalPageChartFragmentBean.PersonalPageChartFragmentBeanData> getData() {
        return list;
    }

    @NonNull
    @Override
    public PersonalPageChartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_page_chart, parent, false);
        return new PersonalPageChartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalPageChartHolder holder, int position) {
        LoadImages.netWorkImageCircle(view.getContext(), list.get(position).getArtist_pictrueUrl()
                , holder.imageView);

        holder.textViewTitle.setText(list.get(position).getArtist_name());


        String type = list.get(position).getConditional_data().getChartType();
        String medium = list.get(position).getConditional_data().getWork_medium();
        String startTime = list.get(position).getConditional_data().getBegintime();
        String endTime = list.get(position).getConditional_data().getEndtime();

        // The summary uses the label fields carried in the data and joins them as
        // type|medium|start-end; for example, labels A and B with begin S and end E give A|B|S-E.
        holder.textCount.setText(list.get(position).getConditional_data().getChartType_lab() + "|" + list.get(position).getConditional_data().getWork_medium_lab() + "|" + startTime + "-" + endTime);

        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickListener != null) {
                    mclickListener.onClick(position);
                }
            }
        });

    }


    /**
     * Maps chart type codes "1" through "5" to labels, with "4" and "5" sharing one label, and any
     * other code gives an empty string. Each label already ends with "|", so callers append
     * without adding a separator. Switching on a null string throws NullPointerException.
     */
    private String getTypeText(String type) {
        String text = "";
        switch (type) {

            case "1":
                text = "作品历年成交额|";
                break;
            case "2":
                text = "作品成交/流拍数|";
                break;
            case "3":
                text = "成交中位数价格|";
                break;
            case "4":
                text = "自定义图表|";
                break;
            case "5":
                text = "自定义图表|";
                break;
        }
        return text;
    }

    /**
     * Maps medium codes "0" through "7" to labels ending with "|". An unknown code is returned
     * unchanged and without the separator, so "9" gives "9". A null code throws
     * NullPointerException from the switch.
     */
    private String getMediumText(String medium) {
        String text = "";
        switch (medium) {

            case "0":
                text = "全部|";
                break;
            case "1":
                text = "未知|";
                break;
            case "2":
                text = "版画及限量衍生品|";
                break;
            case "3":
                text = "架上绘画|";
                break;
            case "4":
                text = "雕塑|";
                break;
            case "5":
                text = "非同质化货币(nft)|";
                break;
            case "6":
                text = "摄影|";
                break;
            case "7":
                text = "纸本|";
                break;
            default:
                // toString on a String returns the same value, so the raw code itself becomes the
                // text.
                text = medium.toString();
                break;
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
