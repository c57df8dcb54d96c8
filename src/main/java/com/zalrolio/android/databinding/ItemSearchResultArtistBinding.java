/*
 * Binds a search result item for an artist: a LinearLayout root, an image and four text views. The
 * root is exposed twice, as rootView and as the public searchResultArtist field. inflate builds
 * the tree and hands it to bind. bind takes the root directly and then looks up the five children
 * in a fixed order. A missing child turns into a NullPointerException naming its id, and then no
 * holder is built.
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

public final class ItemSearchResultArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchResultArtist;

  @NonNull
  public final TextView searchResultArtistDescribe;

  @NonNull
  public final ImageView searchResultArtistImage;

  @NonNull
  public final TextView searchResultArtistMoney;

  @NonNull
  public final TextView searchResultArtistName;

  @NonNull
  public final TextView searchResultArtistNum;

  private ItemSearchResultArtistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchResultArtist, @NonNull TextView searchResultArtistDescribe,
      @NonNull ImageView searchResultArtistImage, @NonNull TextView searchResultArtistMoney,
      @NonNull TextView searchResultArtistName, @NonNull TextView searchResultArtistNum) {
    this.rootView = rootView;
    this.searchResultArtist = searchResultArtist;
    this.searchResultArtistDescribe = searchResultArtistDescribe;
    this.searchResultArtistImage = searchResultArtistImage;
    this.searchResultArtistMoney = searchResultArtistMoney;
    this.searchResultArtistName = searchResultArtistName;
    this.searchResultArtistNum = searchResultArtistNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that attaching follows attachToParent alone; when that
    // flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_search_result_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultArtistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With the root taken directly, the first tracked id is the describe text. If the money text
    // is absent, describe and image have already been found, name and num are never searched, and
    // search_result_artist_money is the id reported.
    missingId: {
      // This field is the root itself rather than a child, so it needs no lookup and can never be
      // the missing view; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout searchResultArtist = (LinearLayout) rootView;

      id = R.id.search_result_artist_describe;
      TextView searchResultArtistDescribe = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistDescribe == null) {
        break missingId;
      }

      id = R.id.search_result_artist_image;
      ImageView searchResultArtistImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistImage == null) {
        break missingId;
      }

      id = R.id.search_result_artist_money;
      TextView searchResultArtistMoney = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistMoney == null) {
        break missingId;
      }

      id = R.id.search_result_artist_name;
      TextView searchResultArtistName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistName == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means every required child exists.
      id = R.id.search_result_artist_num;
      TextView searchResultArtistNum = ViewBindings.findChildViewById(rootView, id);
      if (searchResultArtistNum == null) {
        break missingId;
      }

      // Both the root argument and searchResultArtist come from the same cast, so the holder
      // stores one LinearLayout under two names.
      return new ItemSearchResultArtistBinding((LinearLayout) rootView, searchResultArtist,
          searchResultArtistDescribe, searchResultArtistImage, searchResultArtistMoney,
          searchResultArtistName, searchResultArtistNum);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
