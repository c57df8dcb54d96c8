/*
 * Binds the item_home_page_search_history layout: an image and a text view under a RelativeLayout
 * root. Each inflate overload builds the tree and forwards it to bind. bind requires both
 * children, returns them with the cast root, and otherwise throws a NullPointerException naming
 * the first missing view.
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

public final class ItemHomePageSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homePageSearchImageHistory;

  @NonNull
  public final TextView homePageSearchTextviewHistory;

  private ItemHomePageSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homePageSearchImageHistory,
      @NonNull TextView homePageSearchTextviewHistory) {
    this.rootView = rootView;
    this.homePageSearchImageHistory = homePageSearchImageHistory;
    this.homePageSearchTextviewHistory = homePageSearchTextviewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the actual attach happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text view. With both absent, the message names
    // home_page_search_image_history, because the break happens while id still holds that value.
    missingId: {
      id = R.id.home_page_search_image_history;
      ImageView homePageSearchImageHistory = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchImageHistory == null) {
        break missingId;
      }

      id = R.id.home_page_search_textview_history;
      TextView homePageSearchTextviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchTextviewHistory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Since the cast follows the lookups, a wrong root type
      // surfaces only when both children exist.
      return new ItemHomePageSearchHistoryBinding((RelativeLayout) rootView,
          homePageSearchImageHistory, homePageSearchTextviewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
