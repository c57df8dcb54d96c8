/*
 * Binds the item_artist_work_details_banner layout: a RelativeLayout root with one required
 * ImageView, banner_image_1. bind throws if that image is absent, so a constructed binding always
 * holds it.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemArtistWorkDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage1;

  private ItemArtistWorkDetailsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage1) {
    this.rootView = rootView;
    this.bannerImage1 = bannerImage1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistWorkDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistWorkDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so the inflater returns the layout root; adding to the parent
    // happens only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artist_work_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistWorkDetailsBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.banner_image_1;
      ImageView bannerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage1 == null) {
        break missingId;
      }

      return new ItemArtistWorkDetailsBannerBinding((RelativeLayout) rootView, bannerImage1);
    }
    // With a single lookup, this path can only report banner_image_1, e.g.
    // com.zalrolio.android:id/banner_image_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
