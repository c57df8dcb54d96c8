/*
 * Wraps the activity_search_result layout in typed, non-null view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds five required children by id
 * and hands them, with the root, to the private constructor. A binding therefore exists only when
 * every child was found; otherwise bind throws a NullPointerException naming the first missing id.
 * Every field is final and set once, so a binding never switches to other views.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchResultBackUp;

  @NonNull
  public final EditText searchResultInput;

  @NonNull
  public final ImageView searchResultInputClear;

  @NonNull
  public final TabLayout searchResultTabs;

  @NonNull
  public final ViewPager2 searchResultViewPager2;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchResultBackUp, @NonNull EditText searchResultInput,
      @NonNull ImageView searchResultInputClear, @NonNull TabLayout searchResultTabs,
      @NonNull ViewPager2 searchResultViewPager2) {
    this.rootView = rootView;
    this.searchResultBackUp = searchResultBackUp;
    this.searchResultInput = searchResultInput;
    this.searchResultInputClear = searchResultInputClear;
    this.searchResultTabs = searchResultTabs;
    this.searchResultViewPager2 = searchResultViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes go unused until some caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies matching layout params and the addView
    // call below does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order, and id is updated before each one, so after a break id
    // names the view that failed and later views are never searched. Example: with the tabs view
    // absent, back-up, input and clear are found, id equals R.id.search_result_tabs at the break,
    // and the message names that entry.
    missingId: {
      id = R.id.search_result_back_up;
      ImageView searchResultBackUp = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBackUp == null) {
        break missingId;
      }

      id = R.id.search_result_input;
      EditText searchResultInput = ViewBindings.findChildViewById(rootView, id);
      if (searchResultInput == null) {
        break missingId;
      }

      id = R.id.search_result_input_clear;
      ImageView searchResultInputClear = ViewBindings.findChildViewById(rootView, id);
      if (searchResultInputClear == null) {
        break missingId;
      }

      id = R.id.search_result_tabs;
      TabLayout searchResultTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTabs == null) {
        break missingId;
      }

      id = R.id.search_result_viewPager2;
      ViewPager2 searchResultViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (searchResultViewPager2 == null) {
        break missingId;
      }

      // The cast runs only after all five children were found; if the root is not a
      // ConstraintLayout, it throws ClassCastException here.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, searchResultBackUp,
          searchResultInput, searchResultInputClear, searchResultTabs, searchResultViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
