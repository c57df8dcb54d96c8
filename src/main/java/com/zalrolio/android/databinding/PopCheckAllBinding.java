/*
 * Binds the pop_check_all layout. The inflate methods create its view tree and pass the root to
 * bind, which finds the single required TextView and wraps it together with the LinearLayout root
 * in an immutable holder. Callers reach the views through the public field and getRoot instead of
 * calling findViewById themselves.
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

public final class PopCheckAllBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView checkAllPopWebView;

    private PopCheckAllBinding(LinearLayout linearLayout, TextView checkAllPopWebView) {

        this.rootView = linearLayout;
        this.checkAllPopWebView = checkAllPopWebView;

    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopCheckAllBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes are not turned into LayoutParams here.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated without attaching, so bind runs on the new root itself; when
     * attachToParent is true the root is then added to viewGroup, which must be non-null in that case.
     */
    public static PopCheckAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pop_check_all, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopCheckAllBinding bind(View view) {
        // A null result means no view with this ID sits beneath view, and bind then fails fast
        // instead of returning a half-filled holder.
        TextView checkAllPopWebView = ViewBindings.findChildViewById(view, R.id.check_all_pop_webView);
        if (checkAllPopWebView != null) {
            return new PopCheckAllBinding((LinearLayout) view, checkAllPopWebView);
        }
        // The message carries the full resource name from getResourceName, of the form
        // package:id/check_all_pop_webView, not the bare integer ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.check_all_pop_webView)));
    }

}
