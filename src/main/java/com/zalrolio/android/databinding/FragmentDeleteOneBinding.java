/*
 * Wraps the fragment_delete_one layout, whose FrameLayout root is the only view exposed; inflate
 * creates it and bind checks and casts it, with no child lookups.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

public final class FragmentDeleteOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDeleteOneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteOneBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is what turns a null view into an error; the cast
    // below would let null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDeleteOneBinding((FrameLayout) rootView);
  }
}
