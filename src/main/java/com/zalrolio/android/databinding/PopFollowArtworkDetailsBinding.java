/*
 * Binds the pop_follow_artwork_details layout, holding its LinearLayout root, a TextView and a
 * RecyclerView. Both inflate overloads inflate detached and hand the root to bind. bind looks up
 * the two children in order and only then builds the holder, so every public field is non-null
 * once an instance exists.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class PopFollowArtworkDetailsBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView followArtworkDetailsNewFenzu;
    public final RecyclerView followArtworkDetailsRecyclerView;

    private PopFollowArtworkDetailsBinding(LinearLayout linearLayout, TextView followArtworkDetailsNewFenzu, RecyclerView followArtworkDetailsRecyclerView) {

        this.rootView = linearLayout;
        this.followArtworkDetailsNewFenzu = followArtworkDetailsNewFenzu;
        this.followArtworkDetailsRecyclerView = followArtworkDetailsRecyclerView;

    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopFollowArtworkDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the root to viewGroup only when attachToParent is true; viewGroup
     * may be null only when attachToParent is false.
     */
    public static PopFollowArtworkDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pop_follow_artwork_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopFollowArtworkDetailsBinding bind(View view) {
        // i holds the ID reported if binding fails; it starts as the TextView's ID, so a missing
        // TextView is the one named in the message.
        int i = R.id.follow_artwork_details_new_fenzu;
        TextView followArtworkDetailsNewFenzu = ViewBindings.findChildViewById(view, i);
        if (followArtworkDetailsNewFenzu != null) {
            RecyclerView followArtworkDetailsRecyclerView = ViewBindings.findChildViewById(view, R.id.follow_artwork_details_recyclerView);
            if (followArtworkDetailsRecyclerView != null) {
                return new PopFollowArtworkDetailsBinding((LinearLayout) view, followArtworkDetailsNewFenzu, followArtworkDetailsRecyclerView);
            }
            // Reached only when the TextView was found but the RecyclerView was not, so the
            // message below names the RecyclerView's ID instead.
            i = R.id.follow_artwork_details_recyclerView;
        }
        // Example: with the TextView present and the RecyclerView absent, i equals
        // R.id.follow_artwork_details_recyclerView, and getResourceName turns it into its full
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
