/*
 * Wraps a layout that exposes no child views, so binding only checks and casts the root.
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

public final class FragmentLoginInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoginInputTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is the only required view, so nothing beneath it is looked up.
   */
  @NonNull
  public static FragmentLoginInputTextBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would dereference a null root, so this check is the only
    // early failure; it throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentLoginInputTextBinding((LinearLayout) rootView);
  }
}
