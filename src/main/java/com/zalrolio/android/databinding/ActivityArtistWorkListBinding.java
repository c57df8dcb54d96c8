/*
 * Binds the artist work-list layout and exposes its back image, RecyclerView and
 * SmartRefreshLayout as typed fields. inflate turns the layout resource into a tree and hands its
 * root to bind. bind resolves the three ids in order and builds the binding, or throws an error
 * naming the first id it could not find.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtistWorkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistWartistWorkListBackorkListBack;

  @NonNull
  public final RecyclerView artistWorkListRecyclerView;

  @NonNull
  public final SmartRefreshLayout artistWorkListRefreshLayout;

  private ActivityArtistWorkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistWartistWorkListBackorkListBack,
      @NonNull RecyclerView artistWorkListRecyclerView,
      @NonNull SmartRefreshLayout artistWorkListRefreshLayout) {
    this.rootView = rootView;
    this.artistWartistWorkListBackorkListBack = artistWartistWorkListBackorkListBack;
    this.artistWorkListRecyclerView = artistWorkListRecyclerView;
    this.artistWorkListRefreshLayout = artistWorkListRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_artist_work_list, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistWorkListBinding bind(@NonNull View rootView) {
    int id;
    // Only a complete pass through the block reaches the return. Every break leads to the
    // exception below it.
    missingId: {
      id = R.id.artist_wartist_work_list_backork_list_back;
      ImageView artistWartistWorkListBackorkListBack = ViewBindings.findChildViewById(rootView, id);
      if (artistWartistWorkListBackorkListBack == null) {
        break missingId;
      }

      id = R.id.artist_work_list_recyclerView;
      RecyclerView artistWorkListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListRecyclerView == null) {
        break missingId;
      }

      id = R.id.artist_work_list_refreshLayout;
      SmartRefreshLayout artistWorkListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityArtistWorkListBinding((ConstraintLayout) rootView,
          artistWartistWorkListBackorkListBack, artistWorkListRecyclerView,
          artistWorkListRefreshLayout);
    }
    // id still holds the failed lookup, so the message ends in that id's package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
