/*
 * Binds the views of the fragment_search_result_artist layout, a ConstraintLayout holding a
 * RecyclerView and a SmartRefreshLayout, to typed final fields. Both inflate overloads lead into
 * bind, which looks each child up by id and either builds the binding or throws. A returned
 * instance therefore never holds a null view.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultArtistRecyclerView;

  @NonNull
  public final SmartRefreshLayout searchResultArtistRefreshLayout;

  private FragmentSearchResultArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultArtistRecyclerView,
      @NonNull SmartRefreshLayout searchResultArtistRefreshLayout) {
    this.rootView = rootView;
    this.searchResultArtistRecyclerView = searchResultArtistRecyclerView;
    this.searchResultArtistRefreshLayout = searchResultArtistRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout attributes are resolved
    // against it. attachToRoot stays false, and attachment happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultArtistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the RecyclerView's id is the
      // one reported.
      id = R.id.search_result_artist_recyclerView;
      RecyclerView searchResultArtistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_artist_refreshLayout;
      SmartRefreshLayout searchResultArtistRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSearchResultArtistBinding((ConstraintLayout) rootView,
          searchResultArtistRecyclerView, searchResultArtistRefreshLayout);
    }
    // getResourceName yields the full package:id/name form, e.g.
    // com.zalrolio.android:id/search_result_artist_refreshLayout when only the refresh layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
