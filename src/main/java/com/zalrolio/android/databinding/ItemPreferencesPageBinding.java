/*
 * Binds a preferences item laid out in a LinearLayout, holding an image, a name text, a selection
 * image and a CircleRelativeLayout from the app's utils package. The inflate overloads create the
 * tree and send its root to bind. bind searches for the four children in the order they are
 * declared and returns a holder only when none is missing. When one is missing, bind reports the
 * resource name of the first missing id in a NullPointerException.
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
import com.zalrolio.android.utils.CircleRelativeLayout;

public final class ItemPreferencesPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPreferencesPageImg;

  @NonNull
  public final TextView itemPreferencesPageName;

  @NonNull
  public final ImageView itemPreferencesPageSelect;

  @NonNull
  public final CircleRelativeLayout preferencesPageCircleRelativeLayout;

  private ItemPreferencesPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPreferencesPageImg, @NonNull TextView itemPreferencesPageName,
      @NonNull ImageView itemPreferencesPageSelect,
      @NonNull CircleRelativeLayout preferencesPageCircleRelativeLayout) {
    this.rootView = rootView;
    this.itemPreferencesPageImg = itemPreferencesPageImg;
    this.itemPreferencesPageName = itemPreferencesPageName;
    this.itemPreferencesPageSelect = itemPreferencesPageSelect;
    this.preferencesPageCircleRelativeLayout = preferencesPageCircleRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferencesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferencesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but defers adding; the
    // addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preferences_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferencesPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the failed one. For
    // example, a missing select image ends the block after the image and name were found, the
    // circle layout is never searched, and item_preferences_page_select is named.
    missingId: {
      id = R.id.item_preferences_page_img;
      ImageView itemPreferencesPageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesPageImg == null) {
        break missingId;
      }

      id = R.id.item_preferences_page_name;
      TextView itemPreferencesPageName = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesPageName == null) {
        break missingId;
      }

      id = R.id.item_preferences_page_select;
      ImageView itemPreferencesPageSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesPageSelect == null) {
        break missingId;
      }

      id = R.id.preferences_page_circleRelativeLayout;
      // findChildViewById is generic, so its result takes the declared CircleRelativeLayout type
      // without a written cast; a view with this id of another class throws ClassCastException at
      // this assignment.
      CircleRelativeLayout preferencesPageCircleRelativeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (preferencesPageCircleRelativeLayout == null) {
        break missingId;
      }

      // All four children are non-null here, and the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ItemPreferencesPageBinding((LinearLayout) rootView, itemPreferencesPageImg,
          itemPreferencesPageName, itemPreferencesPageSelect, preferencesPageCircleRelativeLayout);
    }
    // getResourceName turns the id integer into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
