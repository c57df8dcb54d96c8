/*
 * Stand-in for RcvAdapter (com.lwkandroid:RcvAdapter): the row holder of the section adapter,
 * written for the app's section list (aop.UserAdapter and RcvStickyLayout).
 */
package com.lwkandroid.rcvadapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RcvHolder extends RecyclerView.ViewHolder {

    public RcvHolder(View itemView) {
        super(itemView);
    }

    /** Inflates layoutId into a new holder (not attached to parent). */
    public static RcvHolder get(Context context, ViewGroup parent, int layoutId) {
        return new RcvHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /** The row's root view. */
    public View getConvertView() {
        return itemView;
    }

    public <T extends View> T findView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public RcvHolder setTvText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }
}
