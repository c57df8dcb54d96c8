/*
 * Binds the artist work-details layout and gives typed access to a back image, a BannerViewPager,
 * a like image and ten text views. Callers either inflate the layout resource through one of the
 * two inflate overloads or pass an existing tree to bind. Both routes end in bind, which resolves
 * all thirteen ids before constructing the object. The fields are final, so a binding reflects
 * only the tree it was built from.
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

import com.zalrolio.android.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityArtistWorkDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistWorkDetailsAndroidBack;

  @NonNull
  public final BannerViewPager artistWorkDetailsBanner;

  @NonNull
  public final ImageView artistWorkDetailsLike;

  @NonNull
  public final TextView workArtistName;

  @NonNull
  public final TextView workAuctionDate;

  @NonNull
  public final TextView workAuctionHouse;

  @NonNull
  public final TextView workDescribe;

  @NonNull
  public final TextView workDetails;

  @NonNull
  public final TextView workEstimatePrice;

  @NonNull
  public final TextView workEstimatePriceUs;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workStrikePrice;

  @NonNull
  public final TextView workStrikePriceUs;

  /**
   * Private so that construction goes through bind, whose null checks guarantee every field is
   * set.
   */
  private ActivityArtistWorkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistWorkDetailsAndroidBack,
      @NonNull BannerViewPager artistWorkDetailsBanner, @NonNull ImageView artistWorkDetailsLike,
      @NonNull TextView workArtistName, @NonNull TextView workAuctionDate,
      @NonNull TextView workAuctionHouse, @NonNull TextView workDescribe,
      @NonNull TextView workDetails, @NonNull TextView workEstimatePrice,
      @NonNull TextView workEstimatePriceUs, @NonNull TextView workName,
      @NonNull TextView workStrikePrice, @NonNull TextView workStrikePriceUs) {
    this.rootView = rootView;
    this.artistWorkDetailsAndroidBack = artistWorkDetailsAndroidBack;
    this.artistWorkDetailsBanner = artistWorkDetailsBanner;
    this.artistWorkDetailsLike = artistWorkDetailsLike;
    this.workArtistName = workArtistName;
    this.workAuctionDate = workAuctionDate;
    this.workAuctionHouse = workAuctionHouse;
    this.workDescribe = workDescribe;
    this.workDetails = workDetails;
    this.workEstimatePrice = workEstimatePrice;
    this.workEstimatePriceUs = workEstimatePriceUs;
    this.workName = workName;
    this.workStrikePrice = workStrikePrice;
    this.workStrikePriceUs = workStrikePriceUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are not
    // tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets layout params come from the parent while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_artist_work_details, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistWorkDetailsBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error path can name it after a break.
    int id;
    // Any break out of this labelled block bypasses the return and reaches the exception. The
    // constructor runs only after every check passes.
    missingId: {
      id = R.id.artist_work_details_android_back;
      ImageView artistWorkDetailsAndroidBack = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkDetailsAndroidBack == null) {
        break missingId;
      }

      // The field type is BannerViewPager, so a view with this id must be that class or the
      // assignment's cast fails.
      id = R.id.artist_work_details_banner;
      BannerViewPager artistWorkDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkDetailsBanner == null) {
        break missingId;
      }

      id = R.id.artist_work_details_like;
      ImageView artistWorkDetailsLike = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkDetailsLike == null) {
        break missingId;
      }

      id = R.id.work_artist_name;
      TextView workArtistName = ViewBindings.findChildViewById(rootView, id);
      if (workArtistName == null) {
        break missingId;
      }

      id = R.id.work_auctionDate;
      TextView workAuctionDate = ViewBindings.findChildViewById(rootView, id);
      if (workAuctionDate == null) {
        break missingId;
      }

      id = R.id.work_auctionHouse;
      TextView workAuctionHouse = ViewBindings.findChildViewById(rootView, id);
      if (workAuctionHouse == null) {
        break missingId;
      }

      id = R.id.work_describe;
      TextView workDescribe = ViewBindings.findChildViewById(rootView, id);
      if (workDescribe == null) {
        break missingId;
      }

      id = R.id.work_details;
      TextView workDetails = ViewBindings.findChildViewById(rootView, id);
      if (workDetails == null) {
        break missingId;
      }

      id = R.id.work_estimate_price;
      TextView workEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (workEstimatePrice == null) {
        break missingId;
      }

      id = R.id.work_estimate_price_us;
      TextView workEstimatePriceUs = ViewBindings.findChildViewById(rootView, id);
      if (workEstimatePriceUs == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_strike_price;
      TextView workStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (workStrikePrice == null) {
        break missingId;
      }

      id = R.id.work_strike_price_us;
      TextView workStrikePriceUs = ViewBindings.findChildViewById(rootView, id);
      if (workStrikePriceUs == null) {
        break missingId;
      }

      // Every lookup returned a view, so all thirteen constructor arguments are non-null.
      return new ActivityArtistWorkDetailsBinding((ConstraintLayout) rootView,
          artistWorkDetailsAndroidBack, artistWorkDetailsBanner, artistWorkDetailsLike,
          workArtistName, workAuctionDate, workAuctionHouse, workDescribe, workDetails,
          workEstimatePrice, workEstimatePriceUs, workName, workStrikePrice, workStrikePriceUs);
    }
    // Resolves the failing numeric id to its resource name. For example, a missing
    // work_strike_price_us produces a message ending in id/work_strike_price_us, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
