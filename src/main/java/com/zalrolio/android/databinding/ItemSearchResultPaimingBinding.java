/*
 * Binds a search result item with a LinearLayout root, an image and a title text. The root is
 * exposed both as rootView and as the searchResultPaiming field. Callers get a holder from
 * inflate, which builds the tree, or from bind on an existing view. bind finds the image and then
 * the title, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSearchResultPaimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchResultPaiming;

  @NonNull
  public final ImageView searchResultPaimingImage;

  @NonNull
  public final TextView searchResultPaimingTitle;

  private ItemSearchResultPaimingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchResultPaiming, @NonNull ImageView searchResultPaimingImage,
      @NonNull TextView searchResultPaimingTitle) {
    this.rootView = rootView;
    this.searchResultPaiming = searchResultPaiming;
    this.searchResultPaimingImage = searchResultPaimingImage;
    this.searchResultPaimingTitle = searchResultPaimingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPaimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching afterwards makes attachToParent the only
    // switch; a true value with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.item_search_result_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPaimingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as this field directly, so only the two children below can be missing; any
      // root type other than LinearLayout throws ClassCastException here.
      LinearLayout searchResultPaiming = (LinearLayout) rootView;

      id = R.id.search_result_paiming_image;
      ImageView searchResultPaimingImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPaimingImage == null) {
        break missingId;
      }

      // Reached only when the image was found, so if this lookup fails the message names
      // search_result_paiming_title.
      id = R.id.search_result_paiming_title;
      TextView searchResultPaimingTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPaimingTitle == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root object.
      return new ItemSearchResultPaimingBinding((LinearLayout) rootView, searchResultPaiming,
          searchResultPaimingImage, searchResultPaimingTitle);
    }
    // getResourceName maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
