/*
 * Binds the item_guide_view_pager layout, whose root is itself an AppCompatImageView and which has
 * no child lookups. bind checks for null and casts the root. Both the root and appCompatImageView
 * then refer to that same view.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

public final class ItemGuideViewPagerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  private ItemGuideViewPagerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView appCompatImageView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attachToParent true needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_guide_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewPagerBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is what turns a null
    // argument into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    AppCompatImageView appCompatImageView = (AppCompatImageView) rootView;

    return new ItemGuideViewPagerBinding((AppCompatImageView) rootView, appCompatImageView);
  }
}
