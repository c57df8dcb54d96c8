/*
 * Wraps the item_home_page_find_wenzhang layout, which binds no child views, so the binding only
 * carries its LinearLayout root. The inflate overloads build the tree and pass it to bind, which
 * checks for a null root and casts it.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

public final class ItemHomePageFindWenzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomePageFindWenzhangBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageFindWenzhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageFindWenzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout parameters; true for attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_find_wenzhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageFindWenzhangBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null. With no child lookups to fail, this is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomePageFindWenzhangBinding((LinearLayout) rootView);
  }
}
