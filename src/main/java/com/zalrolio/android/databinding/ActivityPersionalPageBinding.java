/*
 * Binds the activity_persional_page layout to thirteen typed child views, including a TabLayout
 * and a ViewPager2 alongside image and text views. inflate builds the tree and calls bind. bind
 * resolves every id in the order the fields are declared, then calls the private constructor with
 * the root and all thirteen references. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field name comes from its id by dropping underscores and capitalising the next letter, so
 * personal_page_create_time becomes personalPageCreateTime; ids that already contain capitals,
 * such as personal_page_buyVip, keep them.
 */
public final class ActivityPersionalPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView persionalPageInformation;

  @NonNull
  public final TextView persionalPageIsVip;

  /**
   * The TabLayout and the ViewPager2 are only referenced here; nothing in this class links them,
   * so any pairing is left to the caller.
   */
  @NonNull
  public final TabLayout persionalPageTabs;

  @NonNull
  public final ImageView persionalPageUserImg;

  @NonNull
  public final TextView persionalPageUuid;

  @NonNull
  public final ViewPager2 persionalPageView;

  @NonNull
  public final TextView personalPageBuyVip;

  @NonNull
  public final ImageView personalPageClose;

  @NonNull
  public final TextView personalPageCreateTime;

  @NonNull
  public final ImageView personalPageInformationPoint;

  @NonNull
  public final ImageView personalPageKefu;

  @NonNull
  public final ImageView personalPageSetting;

  @NonNull
  public final TextView personalPageUsername;

  /**
   * Takes thirteen parameters in the order bind passes them. Several share a type, so swapping two
   * of the same type would still compile but wire the wrong views.
   */
  private ActivityPersionalPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView persionalPageInformation, @NonNull TextView persionalPageIsVip,
      @NonNull TabLayout persionalPageTabs, @NonNull ImageView persionalPageUserImg,
      @NonNull TextView persionalPageUuid, @NonNull ViewPager2 persionalPageView,
      @NonNull TextView personalPageBuyVip, @NonNull ImageView personalPageClose,
      @NonNull TextView personalPageCreateTime, @NonNull ImageView personalPageInformationPoint,
      @NonNull ImageView personalPageKefu, @NonNull ImageView personalPageSetting,
      @NonNull TextView personalPageUsername) {
    this.rootView = rootView;
    this.persionalPageInformation = persionalPageInformation;
    this.persionalPageIsVip = persionalPageIsVip;
    this.persionalPageTabs = persionalPageTabs;
    this.persionalPageUserImg = persionalPageUserImg;
    this.persionalPageUuid = persionalPageUuid;
    this.persionalPageView = persionalPageView;
    this.personalPageBuyVip = personalPageBuyVip;
    this.personalPageClose = personalPageClose;
    this.personalPageCreateTime = personalPageCreateTime;
    this.personalPageInformationPoint = personalPageInformationPoint;
    this.personalPageKefu = personalPageKefu;
    this.personalPageSetting = personalPageSetting;
    this.personalPageUsername = personalPageUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_persional_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionalPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The thirteen checks run in sequence. For example, if personal_page_kefu is the only absent
    // id, the ten views before it are found, the eleventh lookup returns null, and the exception
    // reports personal_page_kefu.
    missingId: {
      id = R.id.persional_page_information;
      ImageView persionalPageInformation = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageInformation == null) {
        break missingId;
      }

      id = R.id.persional_page_isVip;
      TextView persionalPageIsVip = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageIsVip == null) {
        break missingId;
      }

      id = R.id.persional_page_tabs;
      TabLayout persionalPageTabs = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageTabs == null) {
        break missingId;
      }

      id = R.id.persional_page_user_img;
      ImageView persionalPageUserImg = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageUserImg == null) {
        break missingId;
      }

      id = R.id.persional_page_uuid;
      TextView persionalPageUuid = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageUuid == null) {
        break missingId;
      }

      id = R.id.persional_page_view;
      // Typed as ViewPager2, so the element with this id must be that class, or the assignment
      // fails with ClassCastException.
      ViewPager2 persionalPageView = ViewBindings.findChildViewById(rootView, id);
      if (persionalPageView == null) {
        break missingId;
      }

      id = R.id.personal_page_buyVip;
      TextView personalPageBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (personalPageBuyVip == null) {
        break missingId;
      }

      id = R.id.personal_page_close;
      ImageView personalPageClose = ViewBindings.findChildViewById(rootView, id);
      if (personalPageClose == null) {
        break missingId;
      }

      id = R.id.personal_page_create_time;
      TextView personalPageCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (personalPageCreateTime == null) {
        break missingId;
      }

      id = R.id.personal_page_information_point;
      ImageView personalPageInformationPoint = ViewBindings.findChildViewById(rootView, id);
      if (personalPageInformationPoint == null) {
        break missingId;
      }

      id = R.id.personal_page_kefu;
      ImageView personalPageKefu = ViewBindings.findChildViewById(rootView, id);
      if (personalPageKefu == null) {
        break missingId;
      }

      id = R.id.personal_page_setting;
      ImageView personalPageSetting = ViewBindings.findChildViewById(rootView, id);
      if (personalPageSetting == null) {
        break missingId;
      }

      id = R.id.personal_page_username;
      TextView personalPageUsername = ViewBindings.findChildViewById(rootView, id);
      if (personalPageUsername == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; argument order must match the constructor's
      // parameter order.
      return new ActivityPersionalPageBinding((ConstraintLayout) rootView,
          persionalPageInformation, persionalPageIsVip, persionalPageTabs, persionalPageUserImg,
          persionalPageUuid, persionalPageView, personalPageBuyVip, personalPageClose,
          personalPageCreateTime, personalPageInformationPoint, personalPageKefu, personalPageSetting,
          personalPageUsername);
    }
    // Only a break reaches this line, so id is the first missing one and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
