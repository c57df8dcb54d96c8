/*
 * Exposes the artist section's list, count text and refresh container from one inflated layout.
 * Both inflate overloads end in bind, which resolves the three children under the root once and
 * passes them to the private constructor. Every instance therefore holds three non-null child
 * references plus the root, and none of them can be reassigned.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonalPageArtistBinding implements ViewBinding {
  /**
   * getRoot hands this view back unchanged; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView personalPageArtist;

  @NonNull
  public final TextView personalPageArtistNum;

  @NonNull
  public final SmartRefreshLayout personalPageArtistRefreshLayout;

  private FragmentPersonalPageArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView personalPageArtist, @NonNull TextView personalPageArtistNum,
      @NonNull SmartRefreshLayout personalPageArtistRefreshLayout) {
    this.rootView = rootView;
    this.personalPageArtist = personalPageArtist;
    this.personalPageArtistNum = personalPageArtistNum;
    this.personalPageArtistRefreshLayout = personalPageArtistRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPageArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root instead of the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_personal_page_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPageArtistBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Lookups run list, count text, refresh layout. If only the count text is missing, the first
    // check passes and the second leaves id at R.id.personal_page_artist_num for the error.
    missingId: {
      id = R.id.personal_page_artist;
      RecyclerView personalPageArtist = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtist == null) {
        break missingId;
      }

      id = R.id.personal_page_artist_num;
      TextView personalPageArtistNum = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtistNum == null) {
        break missingId;
      }

      id = R.id.personal_page_artist_refreshLayout;
      SmartRefreshLayout personalPageArtistRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtistRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentPersonalPageArtistBinding((ConstraintLayout) rootView, personalPageArtist,
          personalPageArtistNum, personalPageArtistRefreshLayout);
    }
    // The message names the single ID whose lookup returned null, using the resource name rather
    // than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
