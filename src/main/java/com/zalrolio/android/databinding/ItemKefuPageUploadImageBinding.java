/*
 * Binds the item_kefu_page_upload_image layout: an ImageView and a TextView under a RelativeLayout
 * root. The inflate overloads build the tree and pass it to bind. bind finds the two children in
 * order and returns them with the cast root, or throws a NullPointerException naming the first
 * absent one.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemKefuPageUploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemKefuPageUpLoadImage;

  @NonNull
  public final TextView itemKefuPageUpLoadText;

  private ItemKefuPageUploadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemKefuPageUpLoadImage, @NonNull TextView itemKefuPageUpLoadText) {
    this.rootView = rootView;
    this.itemKefuPageUpLoadImage = itemKefuPageUpLoadImage;
    this.itemKefuPageUpLoadText = itemKefuPageUpLoadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuPageUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuPageUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_kefu_page_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuPageUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text. A tree lacking just item_kefu_page_up_load_text
    // passes the first check and breaks with id holding that text's ID.
    missingId: {
      id = R.id.item_kefu_page_up_load_image;
      ImageView itemKefuPageUpLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuPageUpLoadImage == null) {
        break missingId;
      }

      id = R.id.item_kefu_page_up_load_text;
      TextView itemKefuPageUpLoadText = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuPageUpLoadText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ItemKefuPageUploadImageBinding((RelativeLayout) rootView, itemKefuPageUpLoadImage,
          itemKefuPageUpLoadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
