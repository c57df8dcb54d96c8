/*
 * Holds typed references into the fragment_search_result_work layout, whose ConstraintLayout root
 * contains a RecyclerView and a SmartRefreshLayout. inflate creates the view tree, optionally
 * attaches it, then hands the root to bind. bind either returns a fully populated binding or
 * throws, naming the first absent id.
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

public final class FragmentSearchResultWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultWorkRecyclerView;

  @NonNull
  public final SmartRefreshLayout searchResultWorkRefreshLayout;

  private FragmentSearchResultWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultWorkRecyclerView,
      @NonNull SmartRefreshLayout searchResultWorkRefreshLayout) {
    this.rootView = rootView;
    this.searchResultWorkRecyclerView = searchResultWorkRecyclerView;
    this.searchResultWorkRefreshLayout = searchResultWorkRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the inflated layout itself, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root instead of the parent,
    // which bind needs. The parent is passed only for layout params, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultWorkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.search_result_work_recyclerView;
      RecyclerView searchResultWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWorkRecyclerView == null) {
        break missingId;
      }

      // Reached only once the RecyclerView was found; id is reassigned first so a break from the
      // check below reports this id.
      id = R.id.search_result_work_refreshLayout;
      SmartRefreshLayout searchResultWorkRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWorkRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSearchResultWorkBinding((ConstraintLayout) rootView,
          searchResultWorkRecyclerView, searchResultWorkRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
