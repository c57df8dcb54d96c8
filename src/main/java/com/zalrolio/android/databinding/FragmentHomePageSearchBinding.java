/*
 * Gathers the search screen's nine child views, among them an EditText, two TextViews, three
 * FlowLayouts and a refresh container, under a FrameLayout root. inflate builds the tree and hands
 * the root to bind. bind looks up each child below that root in a fixed order and builds the
 * object only when all nine are found. Because every field is final and set once in the
 * constructor, an instance is either complete or never created, and nothing in it changes later.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageSearchBinding implements ViewBinding {
  /**
   * Unlike most of the other layouts here, the top element is a FrameLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homePageSearchCleanHistory;

  @NonNull
  public final EditText homePageSearchEdittext;

  @NonNull
  public final TextView homePageSearchGuessYoourLike;

  @NonNull
  public final FlowLayout homePageSearchHistoryFlowLayout;

  @NonNull
  public final FlowLayout homePageSearchHotFlowLayout;

  @NonNull
  public final LinearLayout homePageSearchInputLin;

  @NonNull
  public final FlowLayout homePageSearchLikeFlowLayout;

  @NonNull
  public final SmartRefreshLayout homePageSearchRefreshLayout;

  @NonNull
  public final TextView homePageSearchSearch;

  /**
   * Arguments arrive in the same order the fields are declared, and bind passes them in that
   * order. Adding a child means extending the fields, this list, the lookup and the call together.
   */
  private FragmentHomePageSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homePageSearchCleanHistory, @NonNull EditText homePageSearchEdittext,
      @NonNull TextView homePageSearchGuessYoourLike,
      @NonNull FlowLayout homePageSearchHistoryFlowLayout,
      @NonNull FlowLayout homePageSearchHotFlowLayout,
      @NonNull LinearLayout homePageSearchInputLin,
      @NonNull FlowLayout homePageSearchLikeFlowLayout,
      @NonNull SmartRefreshLayout homePageSearchRefreshLayout,
      @NonNull TextView homePageSearchSearch) {
    this.rootView = rootView;
    this.homePageSearchCleanHistory = homePageSearchCleanHistory;
    this.homePageSearchEdittext = homePageSearchEdittext;
    this.homePageSearchGuessYoourLike = homePageSearchGuessYoourLike;
    this.homePageSearchHistoryFlowLayout = homePageSearchHistoryFlowLayout;
    this.homePageSearchHotFlowLayout = homePageSearchHotFlowLayout;
    this.homePageSearchInputLin = homePageSearchInputLin;
    this.homePageSearchLikeFlowLayout = homePageSearchLikeFlowLayout;
    this.homePageSearchRefreshLayout = homePageSearchRefreshLayout;
    this.homePageSearchSearch = homePageSearchSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until a parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off. The manual addView then needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Nine lookups run one after another, and the first null jumps past the constructor call. For
    // example, if the edit text is absent, the search stops after the second lookup with id set to
    // R.id.home_page_search_edittext, and the remaining seven are never searched.
    missingId: {
      id = R.id.home_page_search_clean_history;
      LinearLayout homePageSearchCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchCleanHistory == null) {
        break missingId;
      }

      id = R.id.home_page_search_edittext;
      EditText homePageSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchEdittext == null) {
        break missingId;
      }

      // The odd spelling of this ID must match the layout resource exactly, or the lookup returns
      // null and bind throws.
      id = R.id.home_page_search_guess_yoour_like;
      TextView homePageSearchGuessYoourLike = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchGuessYoourLike == null) {
        break missingId;
      }

      id = R.id.home_page_search_history_flowLayout;
      FlowLayout homePageSearchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.home_page_search_hot_flowLayout;
      FlowLayout homePageSearchHotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchHotFlowLayout == null) {
        break missingId;
      }

      id = R.id.home_page_search_input_lin;
      LinearLayout homePageSearchInputLin = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchInputLin == null) {
        break missingId;
      }

      id = R.id.home_page_search_like_flowLayout;
      FlowLayout homePageSearchLikeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchLikeFlowLayout == null) {
        break missingId;
      }

      id = R.id.home_page_search_refreshLayout;
      SmartRefreshLayout homePageSearchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_page_search_search;
      TextView homePageSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view. The cast throws ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new FragmentHomePageSearchBinding((FrameLayout) rootView,
          homePageSearchCleanHistory, homePageSearchEdittext, homePageSearchGuessYoourLike,
          homePageSearchHistoryFlowLayout, homePageSearchHotFlowLayout,
          homePageSearchInputLin, homePageSearchLikeFlowLayout, homePageSearchRefreshLayout,
          homePageSearchSearch);
    }
    // id holds the ID of the check that failed, so the message names exactly one missing view even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
