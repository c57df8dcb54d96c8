/*
 * Binds the item_home_page_find_article layout to typed fields: one image, three text views, and
 * the root LinearLayout exposed a second time. The inflate overloads build the tree and delegate
 * to bind. bind looks up the four children in a fixed order and stops at the first one that is
 * absent. It reports that one by resource name in a NullPointerException instead of returning a
 * partly filled binding.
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

public final class ItemHomePageFindArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homePageFindArticleImage;

  @NonNull
  public final TextView homePageFindArticleTime;

  @NonNull
  public final TextView homePageFindArticleTitle;

  @NonNull
  public final TextView homePageFindArticleUsername;

  /**
   * The same object as rootView, taken from the root in bind rather than found among its children.
   */
  @NonNull
  public final LinearLayout itemHomePageFindArticle;

  private ItemHomePageFindArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homePageFindArticleImage, @NonNull TextView homePageFindArticleTime,
      @NonNull TextView homePageFindArticleTitle, @NonNull TextView homePageFindArticleUsername,
      @NonNull LinearLayout itemHomePageFindArticle) {
    this.rootView = rootView;
    this.homePageFindArticleImage = homePageFindArticleImage;
    this.homePageFindArticleTime = homePageFindArticleTime;
    this.homePageFindArticleTitle = homePageFindArticleTitle;
    this.homePageFindArticleUsername = homePageFindArticleUsername;
    this.itemHomePageFindArticle = itemHomePageFindArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageFindArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageFindArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout parameters come from parent, then attaches by hand
    // only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_page_find_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageFindArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as image, time, title, username. Only the first missing one is reported: if both
    // time and title are absent, the message names home_page_find_article_time, since id was last
    // set there.
    missingId: {
      id = R.id.home_page_find_article_image;
      ImageView homePageFindArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticleImage == null) {
        break missingId;
      }

      id = R.id.home_page_find_article_time;
      TextView homePageFindArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticleTime == null) {
        break missingId;
      }

      id = R.id.home_page_find_article_title;
      TextView homePageFindArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticleTitle == null) {
        break missingId;
      }

      id = R.id.home_page_find_article_username;
      TextView homePageFindArticleUsername = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticleUsername == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. So for a root that is not a
      // LinearLayout, a missing child is reported first, and only a complete tree reaches the
      // ClassCastException.
      LinearLayout itemHomePageFindArticle = (LinearLayout) rootView;

      return new ItemHomePageFindArticleBinding((LinearLayout) rootView, homePageFindArticleImage,
          homePageFindArticleTime, homePageFindArticleTitle, homePageFindArticleUsername,
          itemHomePageFindArticle);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
