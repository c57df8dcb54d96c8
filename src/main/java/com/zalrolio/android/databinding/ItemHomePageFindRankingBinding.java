/*
 * Binds the item_home_page_find_ranking layout to typed fields: an image and a title under a
 * LinearLayout root, which is also exposed as homePageFindRanking. The inflate overloads build the
 * tree and delegate to bind. bind casts the root first, then requires both children, throwing a
 * NullPointerException that names the first missing one.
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

public final class ItemHomePageFindRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView: bind assigns the cast root here instead of finding a child by ID.
   */
  @NonNull
  public final LinearLayout homePageFindRanking;

  @NonNull
  public final ImageView homePageFindRankingImage;

  @NonNull
  public final TextView homePageFindRankingTitle;

  private ItemHomePageFindRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePageFindRanking, @NonNull ImageView homePageFindRankingImage,
      @NonNull TextView homePageFindRankingTitle) {
    this.rootView = rootView;
    this.homePageFindRanking = homePageFindRanking;
    this.homePageFindRankingImage = homePageFindRankingImage;
    this.homePageFindRankingTitle = homePageFindRankingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageFindRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageFindRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_find_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageFindRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs before any child check. So a root of the wrong
      // type throws ClassCastException even when children are also missing.
      LinearLayout homePageFindRanking = (LinearLayout) rootView;

      id = R.id.home_page_find_ranking_image;
      // When the image is missing, id already holds home_page_find_ranking_image. The exception
      // therefore names that view and never reaches the title lookup.
      ImageView homePageFindRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindRankingImage == null) {
        break missingId;
      }

      id = R.id.home_page_find_ranking_title;
      TextView homePageFindRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindRankingTitle == null) {
        break missingId;
      }

      return new ItemHomePageFindRankingBinding((LinearLayout) rootView, homePageFindRanking,
          homePageFindRankingImage, homePageFindRankingTitle);
    }
    // Reached only by a break, so id always holds the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
