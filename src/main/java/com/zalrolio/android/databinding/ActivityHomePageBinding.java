/*
 * Gives typed access to the home-page layout's tab layout, view pager and four image views,
 * keeping the id lookups inside bind. inflate inflates the layout, attaches it to the parent only
 * when asked, and hands the inflated root to bind. bind returns a binding only if all six views
 * exist; otherwise it throws NullPointerException naming the first absent id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homePageTabs;

  @NonNull
  public final ImageView homePageUserImgBg;

  @NonNull
  public final ViewPager2 homePageView;

  @NonNull
  public final ImageView homrPageUserInfoImg;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final ImageView signInImg;

  /**
   * Only bind calls this private constructor, and only after checking every argument for null.
   * That check is what backs the NonNull annotations on the public fields.
   */
  private ActivityHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homePageTabs, @NonNull ImageView homePageUserImgBg,
      @NonNull ViewPager2 homePageView, @NonNull ImageView homrPageUserInfoImg,
      @NonNull ImageView loginBg, @NonNull ImageView signInImg) {
    this.rootView = rootView;
    this.homePageTabs = homePageTabs;
    this.homePageUserImgBg = homePageUserImgBg;
    this.homePageView = homePageView;
    this.homrPageUserInfoImg = homrPageUserInfoImg;
    this.loginBg = loginBg;
    this.signInImg = signInImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      // This runs after inflating with attachToRoot false, so the view is added exactly once.
      // Passing true with a null parent reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_page_tabs;
      TabLayout homePageTabs = ViewBindings.findChildViewById(rootView, id);
      if (homePageTabs == null) {
        break missingId;
      }

      id = R.id.home_page_user_img_bg;
      ImageView homePageUserImgBg = ViewBindings.findChildViewById(rootView, id);
      if (homePageUserImgBg == null) {
        break missingId;
      }

      id = R.id.home_page_view;
      ViewPager2 homePageView = ViewBindings.findChildViewById(rootView, id);
      if (homePageView == null) {
        break missingId;
      }

      id = R.id.homr_page_user_info_img;
      ImageView homrPageUserInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (homrPageUserInfoImg == null) {
        break missingId;
      }

      id = R.id.login_bg;
      ImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      ImageView signInImg = ViewBindings.findChildViewById(rootView, id);
      if (signInImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only at runtime, so a layout whose root is another
      // type passes every lookup and then fails here with ClassCastException.
      return new ActivityHomePageBinding((ConstraintLayout) rootView, homePageTabs,
          homePageUserImgBg, homePageView, homrPageUserInfoImg, loginBg, signInImg);
    }
    // For example, if home_page_tabs is present but home_page_user_img_bg is absent, the second
    // break fires and the message names home_page_user_img_bg. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
