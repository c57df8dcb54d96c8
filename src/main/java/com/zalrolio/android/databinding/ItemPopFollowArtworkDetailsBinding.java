/*
 * Binds a LinearLayout-rooted item holding an image and two text views, exposing each as a final
 * field. Both inflate overloads end in bind, and bind checks the image, the name and then the
 * number in that order. A holder is built only when every lookup succeeds. Otherwise the id of the
 * first view that was not found goes into a NullPointerException message.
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

public final class ItemPopFollowArtworkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPopFollowImageview;

  @NonNull
  public final TextView itemPopFollowName;

  @NonNull
  public final TextView itemPopFollowNum;

  private ItemPopFollowArtworkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPopFollowImageview, @NonNull TextView itemPopFollowName,
      @NonNull TextView itemPopFollowNum) {
    this.rootView = rootView;
    this.itemPopFollowImageview = itemPopFollowImageview;
    this.itemPopFollowName = itemPopFollowName;
    this.itemPopFollowNum = itemPopFollowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFollowArtworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFollowArtworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built without being attached so that it can be added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_follow_artwork_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFollowArtworkDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id left at that lookup. If the name view is
    // missing, the image has already been found, the number is not searched, and
    // item_pop_follow_name is reported.
    missingId: {
      id = R.id.item_pop_follow_imageview;
      ImageView itemPopFollowImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPopFollowImageview == null) {
        break missingId;
      }

      id = R.id.item_pop_follow_name;
      TextView itemPopFollowName = ViewBindings.findChildViewById(rootView, id);
      if (itemPopFollowName == null) {
        break missingId;
      }

      id = R.id.item_pop_follow_num;
      TextView itemPopFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPopFollowNum == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemPopFollowArtworkDetailsBinding((LinearLayout) rootView, itemPopFollowImageview,
          itemPopFollowName, itemPopFollowNum);
    }
    // The id is resolved to its resource name so the exception names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
