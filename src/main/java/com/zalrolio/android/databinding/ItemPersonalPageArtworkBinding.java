/*
 * Binds the item_personal_page_artwork layout: a RecyclerView, an image and two text views under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. bind requires all
 * four children in order and throws a NullPointerException naming the first missing one. The
 * RecyclerView is only stored; nothing here gives it an adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemPersonalPageArtworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found; a caller must set an adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView itemPersonalPageArtworkWork;

  @NonNull
  public final TextView personalPageArtworkArtNum;

  @NonNull
  public final ImageView personalPageArtworkUserImage;

  @NonNull
  public final TextView personalPageArtworkUsername;

  private ItemPersonalPageArtworkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemPersonalPageArtworkWork,
      @NonNull TextView personalPageArtworkArtNum,
      @NonNull ImageView personalPageArtworkUserImage, @NonNull TextView personalPageArtworkUsername) {
    this.rootView = rootView;
    this.itemPersonalPageArtworkWork = itemPersonalPageArtworkWork;
    this.personalPageArtworkArtNum = personalPageArtworkArtNum;
    this.personalPageArtworkUserImage = personalPageArtworkUserImage;
    this.personalPageArtworkUsername = personalPageArtworkUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPageArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPageArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attaching happens via addView
    // below, so requesting it with a null parent fails.
    View root = inflater.inflate(R.layout.item_personal_page_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPageArtworkBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, then art_num, user_image and username. For a tree missing
    // both the image and the username, the break at the image leaves id naming
    // personal_page_artwork_user_image.
    missingId: {
      id = R.id.item_personal_page_artwork_work;
      // The RecyclerView type comes from this declaration, so a view with this ID of another class
      // fails the implicit cast rather than reading as missing.
      RecyclerView itemPersonalPageArtworkWork = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalPageArtworkWork == null) {
        break missingId;
      }

      id = R.id.personal_page_artwork_art_num;
      TextView personalPageArtworkArtNum = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtworkArtNum == null) {
        break missingId;
      }

      id = R.id.personal_page_artwork_user_image;
      ImageView personalPageArtworkUserImage = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtworkUserImage == null) {
        break missingId;
      }

      id = R.id.personal_page_artwork_username;
      TextView personalPageArtworkUsername = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtworkUsername == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type is reported only
      // for a tree with no missing views.
      return new ItemPersonalPageArtworkBinding((LinearLayout) rootView, itemPersonalPageArtworkWork,
          personalPageArtworkArtNum, personalPageArtworkUserImage, personalPageArtworkUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
