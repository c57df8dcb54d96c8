/*
 * Binds the artist mail-list layout and exposes its back image, recycler, IndexBar,
 * RcvStickyLayout and indicator text as typed fields. The inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind checks five ids in order and then either
 * constructs the binding or throws an error naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.lwkandroid.rcvadapter.ui.RcvStickyLayout;
import com.lwkandroid.widget.indexbar.IndexBar;

public final class ActivityArtistMailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artlistMailListBack;

  @NonNull
  public final RecyclerView artlistMailListRecycler;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RcvStickyLayout stickyLayout;

  @NonNull
  public final TextView tvIndicate;

  private ActivityArtistMailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artlistMailListBack, @NonNull RecyclerView artlistMailListRecycler,
      @NonNull IndexBar indexBar, @NonNull RcvStickyLayout stickyLayout,
      @NonNull TextView tvIndicate) {
    this.rootView = rootView;
    this.artlistMailListBack = artlistMailListBack;
    this.artlistMailListRecycler = artlistMailListRecycler;
    this.indexBar = indexBar;
    this.stickyLayout = stickyLayout;
    this.tvIndicate = tvIndicate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_artist_mail_list, parent, false);
    // If this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistMailListBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.artlist_mail_list_back;
      ImageView artlistMailListBack = ViewBindings.findChildViewById(rootView, id);
      if (artlistMailListBack == null) {
        break missingId;
      }

      id = R.id.artlist_mail_list_recycler;
      RecyclerView artlistMailListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (artlistMailListRecycler == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.stickyLayout;
      RcvStickyLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tv_indicate;
      TextView tvIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicate == null) {
        break missingId;
      }

      // All five lookups succeeded, and the root is cast to ConstraintLayout here.
      return new ActivityArtistMailListBinding((ConstraintLayout) rootView, artlistMailListBack,
          artlistMailListRecycler, indexBar, stickyLayout, tvIndicate);
    }
    // id still holds the value from the failed lookup, so the message names that view. For
    // example, if only the indicator text is absent, the message ends in id/tv_indicate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
