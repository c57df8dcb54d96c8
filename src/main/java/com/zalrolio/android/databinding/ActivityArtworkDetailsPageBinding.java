/*
 * Binds the artwork-details page layout and exposes a title, a back image, a second text view, a
 * RecyclerView and a SmartRefreshLayout as typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind checks the five ids in order and either
 * constructs the binding or throws an error naming the first missing one. Each binding refers to
 * exactly one tree.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtworkDetailsPageBinding implements ViewBinding {
  /**
   * The layout's own root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artWorkDetailsTitle;

  @NonNull
  public final ImageView artworkDetailsBackUp;

  @NonNull
  public final TextView artworkDetailsDeleteGrouping;

  @NonNull
  public final RecyclerView artworkDetailsItem;

  @NonNull
  public final SmartRefreshLayout artworkDetailsRefreshLayout;

  /**
   * Private, so instances only come from bind after all five views were found.
   */
  private ActivityArtworkDetailsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artWorkDetailsTitle, @NonNull ImageView artworkDetailsBackUp,
      @NonNull TextView artworkDetailsDeleteGrouping, @NonNull RecyclerView artworkDetailsItem,
      @NonNull SmartRefreshLayout artworkDetailsRefreshLayout) {
    this.rootView = rootView;
    this.artWorkDetailsTitle = artWorkDetailsTitle;
    this.artworkDetailsBackUp = artworkDetailsBackUp;
    this.artworkDetailsDeleteGrouping = artworkDetailsDeleteGrouping;
    this.artworkDetailsItem = artworkDetailsItem;
    this.artworkDetailsRefreshLayout = artworkDetailsRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtworkDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtworkDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so the inflater returns the layout root. Attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.activity_artwork_details_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtworkDetailsPageBinding bind(@NonNull View rootView) {
    // Tracks the current id so the error path reports the view that was not found.
    int id;
    // Any null lookup breaks out of this block, so the constructor runs only when all five checks
    // pass.
    missingId: {
      id = R.id.art_work_details_title;
      TextView artWorkDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (artWorkDetailsTitle == null) {
        break missingId;
      }

      id = R.id.artwork_details_back_up;
      ImageView artworkDetailsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsBackUp == null) {
        break missingId;
      }

      id = R.id.artwork_details_delete_grouping;
      TextView artworkDetailsDeleteGrouping = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsDeleteGrouping == null) {
        break missingId;
      }

      id = R.id.artwork_details_item;
      RecyclerView artworkDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsItem == null) {
        break missingId;
      }

      id = R.id.artwork_details_refreshLayout;
      SmartRefreshLayout artworkDetailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsRefreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so no argument is null.
      return new ActivityArtworkDetailsPageBinding((ConstraintLayout) rootView, artWorkDetailsTitle,
          artworkDetailsBackUp, artworkDetailsDeleteGrouping, artworkDetailsItem,
          artworkDetailsRefreshLayout);
    }
    // Maps the failed id to its resource name. For example, a missing artwork_details_item gives a
    // message ending in id/artwork_details_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
