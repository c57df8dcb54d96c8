/*
 * Wraps the dialog_toast_error layout, whose LinearLayout root is the only view exposed, so bind
 * just checks and casts the given view instead of looking up children. Both inflate methods
 * inflate the layout and end in bind.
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

public final class DialogToastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogToastErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastErrorBinding bind(@NonNull View rootView) {
    // With no child lookup to touch the view, this explicit check is what rejects null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogToastErrorBinding((LinearLayout) rootView);
  }
}
