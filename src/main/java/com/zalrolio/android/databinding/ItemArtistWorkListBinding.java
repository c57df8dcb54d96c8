/*
 * Binds the item_artist_work_list layout, a LinearLayout holding an ImageView, two TextViews and a
 * second ImageView, all looked up by id. The root is also exposed as artistWorkList, so that field
 * and getRoot refer to the same object rather than a child. bind checks the four children in a
 * fixed order and throws on the first one absent. An instance exists only when all four are found.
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

public final class ItemArtistWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout artistWorkList;

  @NonNull
  public final ImageView artworkDetailsItemImage;

  @NonNull
  public final TextView artworkDetailsItemMoney;

  @NonNull
  public final TextView artworkDetailsItemName;

  @NonNull
  public final ImageView itemArtistWorkListVipIcon;

  private ItemArtistWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout artistWorkList, @NonNull ImageView artworkDetailsItemImage,
      @NonNull TextView artworkDetailsItemMoney, @NonNull TextView artworkDetailsItemName,
      @NonNull ImageView itemArtistWorkListVipIcon) {
    this.rootView = rootView;
    this.artistWorkList = artistWorkList;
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
  public static ItemArtistWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it generate the root's layout params, while attachToRoot false keeps
    // the return value the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_artist_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistWorkListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error.
      LinearLayout artistWorkList = (LinearLayout) rootView;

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

      // This is the last check: if image, money and name were all present but this icon is absent,
      // the error names item_artist_work_list_vip_icon.
      id = R.id.item_artist_work_list_vip_icon;
      ImageView itemArtistWorkListVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemArtistWorkListVipIcon == null) {
        break missingId;
      }

      return new ItemArtistWorkListBinding((LinearLayout) rootView, artistWorkList,
          artworkDetailsItemImage, artworkDetailsItemMoney, artworkDetailsItemName,
          itemArtistWorkListVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
