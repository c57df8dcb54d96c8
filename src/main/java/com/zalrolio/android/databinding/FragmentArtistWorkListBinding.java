/*
 * Binds the fragment_artist_work_list layout, a ConstraintLayout root, to ten public view fields.
 * They form three groups, each a LinearLayout with a TextView, two of which also have an
 * ImageView, plus a RecyclerView and a SmartRefreshLayout. Callers get an instance from either
 * inflate method, which create the view tree and end in bind, or from bind on a view they inflated
 * themselves. bind resolves the ten ids in a fixed order and constructs the object only when all
 * are found, so every field is non-null. The first missing id ends the lookup with a
 * NullPointerException, and the later ids are not checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArtistWorkListBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts to ConstraintLayout at the end, after all ten lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout artistWorkListChengjiaojia;

  @NonNull
  public final ImageView artistWorkListChengjiaojiaImg;

  @NonNull
  public final TextView artistWorkListChengjiaojiaText;

  @NonNull
  public final LinearLayout artistWorkListPaimaishijian;

  @NonNull
  public final ImageView artistWorkListPaimaishijianImg;

  @NonNull
  public final TextView artistWorkListPaimaishijianText;

  @NonNull
  public final RecyclerView artistWorkListRecyclerView;

  @NonNull
  public final SmartRefreshLayout artistWorkListRefreshLayout;

  @NonNull
  public final LinearLayout artistWorkListShaixuan;

  @NonNull
  public final TextView artistWorkListShaixuanText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself stores them without checks.
   */
  private FragmentArtistWorkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout artistWorkListChengjiaojia,
      @NonNull ImageView artistWorkListChengjiaojiaImg,
      @NonNull TextView artistWorkListChengjiaojiaText,
      @NonNull LinearLayout artistWorkListPaimaishijian,
      @NonNull ImageView artistWorkListPaimaishijianImg,
      @NonNull TextView artistWorkListPaimaishijianText,
      @NonNull RecyclerView artistWorkListRecyclerView,
      @NonNull SmartRefreshLayout artistWorkListRefreshLayout,
      @NonNull LinearLayout artistWorkListShaixuan, @NonNull TextView artistWorkListShaixuanText) {
    this.rootView = rootView;
    this.artistWorkListChengjiaojia = artistWorkListChengjiaojia;
    this.artistWorkListChengjiaojiaImg = artistWorkListChengjiaojiaImg;
    this.artistWorkListChengjiaojiaText = artistWorkListChengjiaojiaText;
    this.artistWorkListPaimaishijian = artistWorkListPaimaishijian;
    this.artistWorkListPaimaishijianImg = artistWorkListPaimaishijianImg;
    this.artistWorkListPaimaishijianText = artistWorkListPaimaishijianText;
    this.artistWorkListRecyclerView = artistWorkListRecyclerView;
    this.artistWorkListRefreshLayout = artistWorkListRefreshLayout;
    this.artistWorkListShaixuan = artistWorkListShaixuan;
    this.artistWorkListShaixuanText = artistWorkListShaixuanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added below with
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_artist_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistWorkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // First of ten lookups; if this one fails, id keeps this value and none of the later views
      // are searched.
      id = R.id.artist_work_list_chengjiaojia;
      LinearLayout artistWorkListChengjiaojia = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListChengjiaojia == null) {
        break missingId;
      }

      id = R.id.artist_work_list_chengjiaojia_img;
      ImageView artistWorkListChengjiaojiaImg = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListChengjiaojiaImg == null) {
        break missingId;
      }

      id = R.id.artist_work_list_chengjiaojia_text;
      TextView artistWorkListChengjiaojiaText = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListChengjiaojiaText == null) {
        break missingId;
      }

      id = R.id.artist_work_list_paimaishijian;
      LinearLayout artistWorkListPaimaishijian = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListPaimaishijian == null) {
        break missingId;
      }

      id = R.id.artist_work_list_paimaishijian_img;
      ImageView artistWorkListPaimaishijianImg = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListPaimaishijianImg == null) {
        break missingId;
      }

      id = R.id.artist_work_list_paimaishijian_text;
      TextView artistWorkListPaimaishijianText = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListPaimaishijianText == null) {
        break missingId;
      }

      id = R.id.artist_work_list_recyclerView;
      RecyclerView artistWorkListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListRecyclerView == null) {
        break missingId;
      }

      id = R.id.artist_work_list_refreshLayout;
      // The lookup's generic result is cast to SmartRefreshLayout on assignment, so a view with
      // this id of another class throws ClassCastException, not the missing-view error.
      SmartRefreshLayout artistWorkListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.artist_work_list_shaixuan;
      LinearLayout artistWorkListShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListShaixuan == null) {
        break missingId;
      }

      id = R.id.artist_work_list_shaixuan_text;
      TextView artistWorkListShaixuanText = ViewBindings.findChildViewById(rootView, id);
      if (artistWorkListShaixuanText == null) {
        break missingId;
      }

      // Reached only with all ten views found, so the constructor receives no nulls. The argument
      // order must match the constructor's parameter order, since several arguments share a type
      // and a swap would still compile.
      return new FragmentArtistWorkListBinding((ConstraintLayout) rootView,
          artistWorkListChengjiaojia, artistWorkListChengjiaojiaImg, artistWorkListChengjiaojiaText,
          artistWorkListPaimaishijian, artistWorkListPaimaishijianImg,
          artistWorkListPaimaishijianText, artistWorkListRecyclerView, artistWorkListRefreshLayout,
          artistWorkListShaixuan, artistWorkListShaixuanText);
    }
    // Worked case: if the first six views exist but the RecyclerView is absent, id holds
    // R.id.artist_work_list_recyclerView, and the message ends in
    // id/artist_work_list_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
