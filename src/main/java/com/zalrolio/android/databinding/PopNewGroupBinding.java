/*
 * Binds the pop_new_group layout: a LinearLayout root with two TextViews, an EditText and an
 * ImageView. The inflate overloads create the tree detached and pass the root to bind. bind looks
 * up the four children in a fixed order and constructs the holder only when all are found. The
 * first missing child stops the search, and its ID is the one the thrown exception names.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class PopNewGroupBinding implements ViewBinding {
    public final TextView popNewGroupCancle;
    public final TextView popNewGroupFinish;
    public final EditText popNewGroupInput;
    public final ImageView popNewGroupInputClear;
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind; the two TextView parameters share a type, so
     * swapping them in the call would still compile.
     */
    private PopNewGroupBinding(LinearLayout linearLayout, TextView popNewGroupCancle, TextView popNewGroupFinish,
                               EditText popNewGroupInput, ImageView popNewGroupInputClear) {
        this.rootView = linearLayout;
        this.popNewGroupCancle = popNewGroupCancle;
        this.popNewGroupFinish = popNewGroupFinish;
        this.popNewGroupInput = popNewGroupInput;
        this.popNewGroupInputClear = popNewGroupInputClear;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopNewGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to viewGroup only when attachToParent is true; a
     * null viewGroup is allowed only with attachToParent false.
     */
    public static PopNewGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pop_new_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopNewGroupBinding bind(View view) {
        // i is updated before each lookup, so when a lookup fails it already holds that view's ID
        // and the fall-through throw reports it.
        int i = R.id.pop_new_group_cancle;
        TextView popNewGroupCancle = ViewBindings.findChildViewById(view, i);
        if (popNewGroupCancle != null) {
            i = R.id.pop_new_group_finish;
            TextView popNewGroupFinish = ViewBindings.findChildViewById(view, i);
            if (popNewGroupFinish != null) {
                i = R.id.pop_new_group_input;
                EditText popNewGroupInput = ViewBindings.findChildViewById(view, i);
                if (popNewGroupInput != null) {
                    i = R.id.pop_new_group_input_clear;
                    ImageView popNewGroupInputClear = ViewBindings.findChildViewById(view, i);
                    if (popNewGroupInputClear != null) {
                        return new PopNewGroupBinding((LinearLayout) view, popNewGroupCancle, popNewGroupFinish, popNewGroupInput, popNewGroupInputClear);
                    }
                }
            }
        }
        // Example: if the first two TextViews are found but pop_new_group_input is absent, the
        // nested ifs exit with i equal to R.id.pop_new_group_input. That name appears in the
        // message, and the ImageView is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }
}
