/*
 * Holds the inflated article-list layout so callers can reach its list and its refresh container
 * through typed fields instead of repeated lookups. Callers either call inflate, which builds the
 * view tree and passes its root to bind, or pass an existing root straight to bind. Either way,
 * each child is resolved once and the finished object only keeps those references.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageFindArticleBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts it, so a layout whose top element is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homePageFindArticle;

  @NonNull
  public final SmartRefreshLayout homePageFindArticleRefreshLayout;

  private FragmentHomePageFindArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homePageFindArticle,
      @NonNull SmartRefreshLayout homePageFindArticleRefreshLayout) {
    this.rootView = rootView;
    this.homePageFindArticle = homePageFindArticle;
    this.homePageFindArticleRefreshLayout = homePageFindArticleRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageFindArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageFindArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, and
    // false makes the call return the inflated root rather than the parent. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page_find_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageFindArticleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.home_page_find_article;
      RecyclerView homePageFindArticle = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticle == null) {
        break missingId;
      }

      id = R.id.home_page_find_article_refreshLayout;
      SmartRefreshLayout homePageFindArticleRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageFindArticleRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHomePageFindArticleBinding((ConstraintLayout) rootView, homePageFindArticle,
          homePageFindArticleRefreshLayout);
    }
    // id still holds the last ID tried, so the message names the child that was missing, in the
    // resource manager's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
