/*
 * Binds the item_home_page_artlist_follow layout's views to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a tree that is already inflated. bind checks that the image and
 * username children exist, then wraps them together with the root. A missing child makes it throw
 * a NullPointerException naming that child's resource, and a root that is not a LinearLayout fails
 * the cast.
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

public final class ItemHomePageArtlistFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homePageArtlistFollowImage;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout homePageArtlistFollowLayout;

  @NonNull
  public final TextView homePageArtlistFollowUsername;

  private ItemHomePageArtlistFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homePageArtlistFollowImage,
      @NonNull LinearLayout homePageArtlistFollowLayout,
      @NonNull TextView homePageArtlistFollowUsername) {
    this.rootView = rootView;
    this.homePageArtlistFollowImage = homePageArtlistFollowImage;
    this.homePageArtlistFollowLayout = homePageArtlistFollowLayout;
    this.homePageArtlistFollowUsername = homePageArtlistFollowUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageArtlistFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageArtlistFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_artlist_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageArtlistFollowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return. Because id is set before each lookup, it still
    // holds the ID of the first missing view when the block is left. For example, with the image
    // found but no username view, the message names home_page_artlist_follow_username.
    missingId: {
      id = R.id.home_page_artlist_follow_image;
      ImageView homePageArtlistFollowImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistFollowImage == null) {
        break missingId;
      }

      LinearLayout homePageArtlistFollowLayout = (LinearLayout) rootView;

      id = R.id.home_page_artlist_follow_username;
      TextView homePageArtlistFollowUsername = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistFollowUsername == null) {
        break missingId;
      }

      return new ItemHomePageArtlistFollowBinding((LinearLayout) rootView,
          homePageArtlistFollowImage, homePageArtlistFollowLayout, homePageArtlistFollowUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
