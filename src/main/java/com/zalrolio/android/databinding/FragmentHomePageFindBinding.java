/*
 * Resolves the three child views of the find-page layout, a banner pager, a ViewPager2 and a
 * TabLayout, once, when the object is built, and exposes them as final fields. inflate only builds
 * the view tree and optionally attaches it; bind does all the checking and is the only path to the
 * private constructor. As a result, every instance has all three children non-null.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomePageFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homePageFindBanner;

  @NonNull
  public final ViewPager2 homePageFindTabView;

  @NonNull
  public final TabLayout homePageFindTabs;

  private FragmentHomePageFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homePageFindBanner, @NonNull ViewPager2 homePageFindTabView,
      @NonNull TabLayout homePageFindTabs) {
    this.rootView = rootView;
    this.homePageFindBanner = homePageFindBanner;
    this.homePageFindTabView = homePageFindTabView;
    this.homePageFindTabs = homePageFindTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout attributes, so the root gets
    // plain params once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false flag keeps the returned view as the layout root. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageFindBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Checks run banner, tab view, tabs. When several children are missing, only the first of
    // these in that order is reported.
    missingId: {
      id = R.id.home_page_find_banner;
      BannerViewPager homePageFindBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindBanner == null) {
        break missingId;
      }

      id = R.id.home_page_find_tabView;
      ViewPager2 homePageFindTabView = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindTabView == null) {
        break missingId;
      }

      id = R.id.home_page_find_tabs;
      TabLayout homePageFindTabs = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindTabs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHomePageFindBinding((ConstraintLayout) rootView, homePageFindBanner,
          homePageFindTabView, homePageFindTabs);
    }
    // getResourceName turns the failing numeric ID back into its resource name for the message. An
    // ID unknown to these resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
