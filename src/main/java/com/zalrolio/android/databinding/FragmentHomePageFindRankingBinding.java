/*
 * Gives typed access to the ranking layout's list and its refresh container. Callers use either
 * the inflate overloads or bind, and bind resolves both children under the given root before
 * building the object. An instance exists only if both children were found, so neither public
 * field is ever null.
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

public final class FragmentHomePageFindRankingBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homePageFindRanking;

  @NonNull
  public final SmartRefreshLayout homePageFindRankingRefreshLayout;

  private FragmentHomePageFindRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homePageFindRanking,
      @NonNull SmartRefreshLayout homePageFindRankingRefreshLayout) {
    this.rootView = rootView;
    this.homePageFindRanking = homePageFindRanking;
    this.homePageFindRankingRefreshLayout = homePageFindRankingRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageFindRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageFindRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // by hand, and a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_home_page_find_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageFindRankingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // For example, if the list is present but the refresh layout is not, id is left at
    // R.id.home_page_find_ranking_refreshLayout and the exception names that ID.
    missingId: {
      id = R.id.home_page_find_ranking;
      RecyclerView homePageFindRanking = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindRanking == null) {
        break missingId;
      }

      id = R.id.home_page_find_ranking_refreshLayout;
      SmartRefreshLayout homePageFindRankingRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindRankingRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHomePageFindRankingBinding((ConstraintLayout) rootView,
          homePageFindRanking, homePageFindRankingRefreshLayout);
    }
    // The message is built from the resource name so it reads as a layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
