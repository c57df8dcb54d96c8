/*
 * Binds a LinearLayout-rooted list item holding one image and two text views. Both inflate
 * overloads build the tree from the layout resource and send its root to bind. bind looks up
 * tv_img, tv_item and tv_item_cn in that order. It builds the holder only when all three exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemCn;

  private LayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvImg,
      @NonNull TextView tvItem, @NonNull TextView tvItemCn) {
    this.rootView = rootView;
    this.tvImg = tvImg;
    this.tvItem = tvItem;
    this.tvItemCn = tvItemCn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; the branch below adds it to parent only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. If tv_item is missing, tv_img was already found,
    // tv_item_cn is never searched, and the message names tv_item.
    missingId: {
      id = R.id.tv_img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_cn;
      TextView tvItemCn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCn == null) {
        break missingId;
      }

      // All three children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutItemBinding((LinearLayout) rootView, tvImg, tvItem, tvItemCn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
