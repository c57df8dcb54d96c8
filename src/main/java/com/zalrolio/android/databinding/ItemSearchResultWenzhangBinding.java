/*
 * Binds a search result item built from a LinearLayout root with a nested LinearLayout, an image
 * and three text views. Unlike the root-backed fields of other items, itemHomePageFindArticle is
 * found by id as a child of the root. inflate builds the tree and passes it to bind, which checks
 * all five children in order. bind returns a holder only if every child is present and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class ItemSearchResultWenzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHomePageFindArticle;

  @NonNull
  public final ImageView searchResultWenzhangImage;

  @NonNull
  public final TextView searchResultWenzhangTime;

  @NonNull
  public final TextView searchResultWenzhangTitle;

  @NonNull
  public final TextView searchResultWenzhangUsername;

  private ItemSearchResultWenzhangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomePageFindArticle, @NonNull ImageView searchResultWenzhangImage,
      @NonNull TextView searchResultWenzhangTime, @NonNull TextView searchResultWenzhangTitle,
      @NonNull TextView searchResultWenzhangUsername) {
    this.rootView = rootView;
    this.itemHomePageFindArticle = itemHomePageFindArticle;
    this.searchResultWenzhangImage = searchResultWenzhangImage;
    this.searchResultWenzhangTime = searchResultWenzhangTime;
    this.searchResultWenzhangTitle = searchResultWenzhangTitle;
    this.searchResultWenzhangUsername = searchResultWenzhangUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultWenzhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWenzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached at inflation; addView below attaches it only when requested, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_wenzhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWenzhangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check leaves id at its own lookup. If the time text is missing, the nested
    // layout and image were found, title and username are skipped, and search_result_wenzhang_time
    // is named.
    missingId: {
      // This layout is a separate child found by id, so it can be the missing view, unlike the
      // root itself.
      id = R.id.item_home_page_find_article;
      LinearLayout itemHomePageFindArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePageFindArticle == null) {
        break missingId;
      }

      id = R.id.search_result_wenzhang_image;
      ImageView searchResultWenzhangImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWenzhangImage == null) {
        break missingId;
      }

      id = R.id.search_result_wenzhang_time;
      TextView searchResultWenzhangTime = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWenzhangTime == null) {
        break missingId;
      }

      id = R.id.search_result_wenzhang_title;
      TextView searchResultWenzhangTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWenzhangTitle == null) {
        break missingId;
      }

      // The last check; passing it means all five children were found.
      id = R.id.search_result_wenzhang_username;
      TextView searchResultWenzhangUsername = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWenzhangUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the nested layout
      // stays a distinct object from the root.
      return new ItemSearchResultWenzhangBinding((LinearLayout) rootView, itemHomePageFindArticle,
          searchResultWenzhangImage, searchResultWenzhangTime, searchResultWenzhangTitle,
          searchResultWenzhangUsername);
    }
    // The id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
