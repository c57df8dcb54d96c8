/*
 * Binds the item_home_page_artist_mail layout: a LinearLayout root with four TextViews and an
 * ImageView, plus the root exposed again as homePageArtlistMail. inflate creates the tree,
 * optionally attaches it to a parent, and delegates to bind, which looks the five children up in a
 * fixed order. The first absent child stops the lookup, and its resource name goes into the thrown
 * NullPointerException. No partially filled binding is ever built.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemHomePageArtistMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView; it is obtained by a cast, not by id.
   */
  @NonNull
  public final LinearLayout homePageArtlistMail;

  @NonNull
  public final TextView homePageArtlistMailDescribe;

  @NonNull
  public final ImageView homePageArtlistMailImage;

  @NonNull
  public final TextView homePageArtlistMailMoney;

  @NonNull
  public final TextView homePageArtlistMailName;

  @NonNull
  public final TextView homePageArtlistMailNum;

  private ItemHomePageArtistMailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePageArtlistMail, @NonNull TextView homePageArtlistMailDescribe,
      @NonNull ImageView homePageArtlistMailImage, @NonNull TextView homePageArtlistMailMoney,
      @NonNull TextView homePageArtlistMailName, @NonNull TextView homePageArtlistMailNum) {
    this.rootView = rootView;
    this.homePageArtlistMail = homePageArtlistMail;
    this.homePageArtlistMailDescribe = homePageArtlistMailDescribe;
    this.homePageArtlistMailImage = homePageArtlistMailImage;
    this.homePageArtlistMailMoney = homePageArtlistMailMoney;
    this.homePageArtlistMailName = homePageArtlistMailName;
    this.homePageArtlistMailNum = homePageArtlistMailNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageArtistMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageArtistMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout param generation. attachToRoot false keeps the returned view
    // the layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_page_artist_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageArtistMailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout homePageArtlistMail = (LinearLayout) rootView;

      // Order matters only for error reporting: with describe and num both absent, describe is
      // checked first and is the id named.
      id = R.id.home_page_artlist_mail_describe;
      TextView homePageArtlistMailDescribe = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailDescribe == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_image;
      ImageView homePageArtlistMailImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailImage == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_money;
      TextView homePageArtlistMailMoney = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailMoney == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_name;
      TextView homePageArtlistMailName = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailName == null) {
        break missingId;
      }

      id = R.id.home_page_artlist_mail_num;
      TextView homePageArtlistMailNum = ViewBindings.findChildViewById(rootView, id);
      if (homePageArtlistMailNum == null) {
        break missingId;
      }

      return new ItemHomePageArtistMailBinding((LinearLayout) rootView, homePageArtlistMail,
          homePageArtlistMailDescribe, homePageArtlistMailImage, homePageArtlistMailMoney,
          homePageArtlistMailName, homePageArtlistMailNum);
    }
    // For example, if only the num TextView is absent, the message ends with
    // com.zalrolio.android:id/home_page_artlist_mail_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
