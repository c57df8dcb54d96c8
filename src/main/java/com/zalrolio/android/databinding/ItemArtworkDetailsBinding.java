/*
 * Binds the item_artwork_details layout: a LinearLayout root with an ImageView, two TextViews and
 * a second ImageView. It uses the same four child ids as item_artist_work_list but does not expose
 * the root as a field of its own. Inflation always ends in bind, which resolves the ids in order
 * and throws on the first absent one. Every field of a returned binding is therefore non-null.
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

public final class ItemArtworkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView artworkDetailsItemImage;

  @NonNull
  public final TextView artworkDetailsItemMoney;

  @NonNull
  public final TextView artworkDetailsItemName;

  @NonNull
  public final ImageView itemArtistWorkListVipIcon;

  private ItemArtworkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView artworkDetailsItemImage, @NonNull TextView artworkDetailsItemMoney,
      @NonNull TextView artworkDetailsItemName, @NonNull ImageView itemArtistWorkListVipIcon) {
    this.rootView = rootView;
    this.artworkDetailsItemImage = artworkDetailsItemImage;
    this.artworkDetailsItemMoney = artworkDetailsItemMoney;
    this.artworkDetailsItemName = artworkDetailsItemName;
    this.itemArtistWorkListVipIcon = itemArtistWorkListVipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attachment is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artwork_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtworkDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // R.id values are app-wide, so these ids may also exist in other layouts. The search is
      // scoped to views under rootView, so matching views elsewhere in the window are not picked
      // up.
      id = R.id.artwork_details_item_image;
      ImageView artworkDetailsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsItemImage == null) {
        break missingId;
      }

      id = R.id.artwork_details_item_money;
      TextView artworkDetailsItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsItemMoney == null) {
        break missingId;
      }

      id = R.id.artwork_details_item_name;
      TextView artworkDetailsItemName = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsItemName == null) {
        break missingId;
      }

      id = R.id.item_artist_work_list_vip_icon;
      ImageView itemArtistWorkListVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemArtistWorkListVipIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeeded, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemArtworkDetailsBinding((LinearLayout) rootView, artworkDetailsItemImage,
          artworkDetailsItemMoney, artworkDetailsItemName, itemArtistWorkListVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
