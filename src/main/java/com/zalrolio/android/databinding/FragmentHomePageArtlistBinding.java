/*
 * Binds the fragment_home_page_artlist layout, a ConstraintLayout root, to five public view
 * fields. These are two LinearLayouts, two list views (one a RecyclerViewAtViewPager2, one a plain
 * RecyclerView) and a SmartRefreshLayout. The inflate methods create the views and end in bind,
 * and bind can also take a view inflated elsewhere. bind looks up the five ids in a fixed order
 * and builds the object only if all are found, so no field is null; the first missing one ends
 * with a NullPointerException naming its id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageArtlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homePageArtlistFollowOfMine;

  @NonNull
  public final RecyclerViewAtViewPager2 homePageArtlistFollowRecycler;

  @NonNull
  public final LinearLayout homePageArtlistMailJump;

  @NonNull
  public final RecyclerView homePageArtlistMailRecycler;

  @NonNull
  public final SmartRefreshLayout homePageArtlistRefreshLayout;

  private FragmentHomePageArtlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homePageArtlistFollowOfMine,
      @NonNull RecyclerViewAtViewPager2 homePageArtlistFollowRecycler,
      @NonNull LinearLayout homePageArtlistMailJump,
      @NonNull RecyclerView homePageArtlistMailRecycler,
      @NonNull SmartRefreshLayout homePageArtlistRefreshLayout) {
    this.rootView = rootView;
    this.homePageArtlistFollowOfMine = homePageArtlistFollowOfMine;
    this.homePageArtlistFollowRecycler = homePageArtlistFollowRecycler;
    this.homePageArtlistMailJump = homePageArtlistMailJump;
    this.homePageArtlistMailRecycler = homePageArtlistMailRecycler;
    this.homePageArtlistRefreshLayout = homePageArtlistRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageArtlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageArtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested. The view is added to parent below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page_artlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageArtlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_page_artlist_follow_of_mine;
      LinearLayout homePageArtlistFollowOfMine = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistFollowOfMine == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_follow_recycler;
      // The generic lookup is cast to RecyclerViewAtViewPager2 here, so this id must be on a view
      // of that class or ClassCastException is thrown.
      RecyclerViewAtViewPager2 homePageArtlistFollowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistFollowRecycler == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_jump;
      LinearLayout homePageArtlistMailJump = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailJump == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_recycler;
      RecyclerView homePageArtlistMailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailRecycler == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_refreshLayout;
      SmartRefreshLayout homePageArtlistRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHomePageArtlistBinding((ConstraintLayout) rootView,
          homePageArtlistFollowOfMine, homePageArtlistFollowRecycler, homePageArtlistMailJump,
          homePageArtlistMailRecycler, homePageArtlistRefreshLayout);
    }
    // Example: with the first three views found and the mail recycler missing, id is
    // R.id.home_page_artlist_mail_recycler, and the message ends in
    // id/home_page_artlist_mail_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
