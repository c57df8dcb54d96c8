/*
 * Wraps the fragment_search_result_paiming layout: a ConstraintLayout root with a RecyclerView and
 * a SmartRefreshLayout exposed as final fields. Creation always passes through bind, which
 * resolves both children by id and throws before construction if either is absent. The fields are
 * therefore non-null on any instance that exists.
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

public final class FragmentSearchResultPaimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultPaimingRecyclerView;

  @NonNull
  public final SmartRefreshLayout searchResultPaimingRefreshLayout;

  private FragmentSearchResultPaimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultPaimingRecyclerView,
      @NonNull SmartRefreshLayout searchResultPaimingRefreshLayout) {
    this.rootView = rootView;
    this.searchResultPaimingRecyclerView = searchResultPaimingRecyclerView;
    this.searchResultPaimingRefreshLayout = searchResultPaimingRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root comes back detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPaimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the root's layout
    // params while bind still receives the layout root rather than the parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_result_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPaimingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.search_result_paiming_recyclerView;
      RecyclerView searchResultPaimingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPaimingRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_paiming_refreshLayout;
      SmartRefreshLayout searchResultPaimingRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPaimingRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new FragmentSearchResultPaimingBinding((ConstraintLayout) rootView,
          searchResultPaimingRecyclerView, searchResultPaimingRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
