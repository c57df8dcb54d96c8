/*
 * Wraps an inflated artist-details layout so callers reach its eleven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere, and it resolves every required id before building the object. All references are
 * fixed at construction, so each instance stays tied to one view tree, and a new tree needs a new
 * bind call.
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

public final class ActivityArtistDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistCnName;

  @NonNull
  public final TextView artistDescribe;

  @NonNull
  public final ImageView artistDetailsBackUp;

  @NonNull
  public final TextView artistDetailsCheckAll;

  @NonNull
  public final TextView artistDetailsGuanzhu;

  @NonNull
  public final ImageView artistDetailsMask;

  @NonNull
  public final TabLayout artistDetailsTabLayout;

  @NonNull
  public final ImageView artistDetailsUserimg;

  @NonNull
  public final ViewPager2 artistDetailsViewPager2;

  @NonNull
  public final TextView artistEnName;

  @NonNull
  public final TextView artistTime;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityArtistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistCnName, @NonNull TextView artistDescribe,
      @NonNull ImageView artistDetailsBackUp, @NonNull TextView artistDetailsCheckAll,
      @NonNull TextView artistDetailsGuanzhu, @NonNull ImageView artistDetailsMask,
      @NonNull TabLayout artistDetailsTabLayout, @NonNull ImageView artistDetailsUserimg,
      @NonNull ViewPager2 artistDetailsViewPager2, @NonNull TextView artistEnName,
      @NonNull TextView artistTime) {
    this.rootView = rootView;
    this.artistCnName = artistCnName;
    this.artistDescribe = artistDescribe;
    this.artistDetailsBackUp = artistDetailsBackUp;
    this.artistDetailsCheckAll = artistDetailsCheckAll;
    this.artistDetailsGuanzhu = artistDetailsGuanzhu;
    this.artistDetailsMask = artistDetailsMask;
    this.artistDetailsTabLayout = artistDetailsTabLayout;
    this.artistDetailsUserimg = artistDetailsUserimg;
    this.artistDetailsViewPager2 = artistDetailsViewPager2;
    this.artistEnName = artistEnName;
    this.artistTime = artistTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built for it. The attach flag is forced
    // to false so the inflater returns the layout's own root rather than the parent, and that root
    // is what bind must search.
    View root = inflater.inflate(R.layout.activity_artist_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block used as an early exit. Any break skips the return and falls through to the
    // error code below, so only a full pass of all eleven lookups reaches the constructor.
    missingId: {
      id = R.id.artist_cnName;
      TextView artistCnName = ViewBindings.findChildViewById(rootView, id);
      if (artistCnName == null) {
        break missingId;
      }

      id = R.id.artist_describe;
      TextView artistDescribe = ViewBindings.findChildViewById(rootView, id);
      if (artistDescribe == null) {
        break missingId;
      }

      id = R.id.artist_details_back_up;
      ImageView artistDetailsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsBackUp == null) {
        break missingId;
      }

      id = R.id.artist_details_check_all;
      TextView artistDetailsCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsCheckAll == null) {
        break missingId;
      }

      id = R.id.artist_details_guanzhu;
      TextView artistDetailsGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsGuanzhu == null) {
        break missingId;
      }

      id = R.id.artist_details_mask;
      ImageView artistDetailsMask = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsMask == null) {
        break missingId;
      }

      id = R.id.artist_details_tab_layout;
      TabLayout artistDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.artist_details_userimg;
      ImageView artistDetailsUserimg = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsUserimg == null) {
        break missingId;
      }

      id = R.id.artist_details_viewPager2;
      ViewPager2 artistDetailsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsViewPager2 == null) {
        break missingId;
      }

      id = R.id.artist_enName;
      TextView artistEnName = ViewBindings.findChildViewById(rootView, id);
      if (artistEnName == null) {
        break missingId;
      }

      id = R.id.artist_time;
      TextView artistTime = ViewBindings.findChildViewById(rootView, id);
      if (artistTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new ActivityArtistDetailsBinding((ConstraintLayout) rootView, artistCnName,
          artistDescribe, artistDetailsBackUp, artistDetailsCheckAll, artistDetailsGuanzhu,
          artistDetailsMask, artistDetailsTabLayout, artistDetailsUserimg,
          artistDetailsViewPager2, artistEnName, artistTime);
    }
    // Converts the numeric id into its resource name in the package:type/entry form. For example,
    // a missing artist_time view gives a message ending in id/artist_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
