/*
 * Binds the pop_item_search_result layout, whose LinearLayout root contains one required TextView
 * exposed as popItemSearchResult. The inflate overloads create the tree detached and delegate to
 * bind, which is the only caller of the private constructor.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class PopItemSearchResultBinding implements ViewBinding {
    /**
     * Assigned once in the constructor from the lookup in bind, so it is never null on a built
     * instance.
     */
    public final TextView popItemSearchResult;
    private final LinearLayout rootView;

    private PopItemSearchResultBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.popItemSearchResult = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopItemSearchResultBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the root is added afterwards,
     * so viewGroup must then be non-null.
     */
    public static PopItemSearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pop_item_search_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopItemSearchResultBinding bind(View view) {
        // findChildViewById searches beneath view; a null result means the layout lacks this ID
        // and leads to the exception below.
        TextView textView = ViewBindings.findChildViewById(view, R.id.pop_item_search_result);
        if (textView != null) {
            // A root that is not a LinearLayout fails this cast with ClassCastException before any
            // instance is made.
            return new PopItemSearchResultBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(R.id.pop_item_search_result)));
    }
}
