/*
 * Binds the item_personal_page_artist layout: four text views, an image, and a nested
 * LinearLayout, all under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind requires all six children in a fixed order and throws a NullPointerException naming
 * the first missing one. Unlike the root-aliasing fields in similar bindings, personalPageArtlist
 * is a separate child found by its own ID.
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

public final class ItemPersonalPageArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chengjiaoe;

  @NonNull
  public final TextView miaoshu;

  @NonNull
  public final TextView personalPageArtistTitle;

  /**
   * A child found by the ID personal_page_artlist, not the root; getRoot and this field are
   * distinct views.
   */
  @NonNull
  public final LinearLayout personalPageArtlist;

  @NonNull
  public final ImageView personalPageArtlistImage;

  @NonNull
  public final TextView shangpailaing;

  private ItemPersonalPageArtistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chengjiaoe, @NonNull TextView miaoshu,
      @NonNull TextView personalPageArtistTitle, @NonNull LinearLayout personalPageArtlist,
      @NonNull ImageView personalPageArtlistImage, @NonNull TextView shangpailaing) {
    this.rootView = rootView;
    this.chengjiaoe = chengjiaoe;
    this.miaoshu = miaoshu;
    this.personalPageArtistTitle = personalPageArtistTitle;
    this.personalPageArtlist = personalPageArtlist;
    this.personalPageArtlistImage = personalPageArtlistImage;
    this.shangpailaing = shangpailaing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPageArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used for layout parameters. The manual addView below means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_page_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPageArtistBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: chengjiaoe, miaoshu, personal_page_artist_title, personal_page_artlist,
    // personal_page_artlist_image, shangpailaing. If the fourth and sixth are both absent, the
    // fourth breaks first and is the one named in the message.
    missingId: {
      id = R.id.chengjiaoe;
      TextView chengjiaoe = ViewBindings.findChildViewById(rootView, id);
      if (chengjiaoe == null) {
        break missingId;
      }

      id = R.id.miaoshu;
      TextView miaoshu = ViewBindings.findChildViewById(rootView, id);
      if (miaoshu == null) {
        break missingId;
      }

      id = R.id.personal_page_artist_title;
      TextView personalPageArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtistTitle == null) {
        break missingId;
      }

      id = R.id.personal_page_artlist;
      // The lookup's return type is inferred from this assignment, so a view with this ID that is
      // not a LinearLayout throws ClassCastException instead of returning null.
      LinearLayout personalPageArtlist = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtlist == null) {
        break missingId;
      }

      id = R.id.personal_page_artlist_image;
      ImageView personalPageArtlistImage = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtlistImage == null) {
        break missingId;
      }

      id = R.id.shangpailaing;
      TextView shangpailaing = ViewBindings.findChildViewById(rootView, id);
      if (shangpailaing == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is only detected once all six
      // children are present.
      return new ItemPersonalPageArtistBinding((LinearLayout) rootView, chengjiaoe, miaoshu,
          personalPageArtistTitle, personalPageArtlist, personalPageArtlistImage, shangpailaing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
