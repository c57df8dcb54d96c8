/*
 * Wraps a layout whose root is one ImageView and hands that view out through both getRoot and a
 * public field. The inflate overloads build the view tree and pass it to bind, which callers can
 * also use directly on a view that already exists.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

public final class ItemPersonalPageArtworkWorkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemPersonalPageArtworkWorkImg;

  private ItemPersonalPageArtworkWorkBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemPersonalPageArtworkWorkImg) {
    this.rootView = rootView;
    this.itemPersonalPageArtworkWorkImg = itemPersonalPageArtworkWorkImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPageArtworkWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPageArtworkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_personal_page_artwork_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPageArtworkWorkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so both fields hold one object; a root of any other type
    // throws ClassCastException here.
    ImageView itemPersonalPageArtworkWorkImg = (ImageView) rootView;

    return new ItemPersonalPageArtworkWorkBinding((ImageView) rootView,
        itemPersonalPageArtworkWorkImg);
  }
}
