/*
 * Holds typed references to three views inside a LinearLayout-rooted chart item: two text views
 * and an image. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all three are found.
 * The first missing child stops the search and becomes a NullPointerException naming that id.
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

public final class ItemPersonalPageChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personalPageChartCount;

  @NonNull
  public final ImageView personalPageChartImage;

  @NonNull
  public final TextView personalPageChartTitle;

  private ItemPersonalPageChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personalPageChartCount, @NonNull ImageView personalPageChartImage,
      @NonNull TextView personalPageChartTitle) {
    this.rootView = rootView;
    this.personalPageChartCount = personalPageChartCount;
    this.personalPageChartImage = personalPageChartImage;
    this.personalPageChartTitle = personalPageChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPageChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_page_chart, parent, false);
    // The inflater was told not to attach, so the root joins parent only here; attachToParent set
    // to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPageChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // with id still set to the failed lookup. For example, if count is found but the image is
    // absent, title is never searched and the message names personal_page_chart_image.
    missingId: {
      id = R.id.personal_page_chart_count;
      TextView personalPageChartCount = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartCount == null) {
        break missingId;
      }

      id = R.id.personal_page_chart_image;
      ImageView personalPageChartImage = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartImage == null) {
        break missingId;
      }

      id = R.id.personal_page_chart_title;
      TextView personalPageChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPersonalPageChartBinding((LinearLayout) rootView, personalPageChartCount,
          personalPageChartImage, personalPageChartTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
