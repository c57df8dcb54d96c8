/*
 * Binds the pop_search_result layout, which exposes no child views, so the binding only wraps the
 * LinearLayout root returned by getRoot.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

import java.util.Objects;

public final class PopSearchResultBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PopSearchResultBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopSearchResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the root to viewGroup only when attachToParent is true, so viewGroup
     * must be non-null in that case.
     */
    public static PopSearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pop_search_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopSearchResultBinding bind(View view) {
        // With no child lookups, this null check is the only validation; a null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // Any non-LinearLayout view passed to bind throws ClassCastException here, after the null
        // check has passed.
        return new PopSearchResultBinding((LinearLayout) view);
    }
}
