/*
 * Binds the activity_search_suggestion layout to four typed, non-null child views plus its
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up each child
 * by id. Only when all four are present does bind call the private constructor. A missing child
 * ends bind with a NullPointerException carrying that child's resource name, so callers never see
 * a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivitySearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchSuggestionBackUp;

  @NonNull
  public final EditText searchSuggestionInput;

  @NonNull
  public final ImageView searchSuggestionInputClear;

  @NonNull
  public final RecyclerView searchSuggestionRecucleview;

  private ActivitySearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchSuggestionBackUp, @NonNull EditText searchSuggestionInput,
      @NonNull ImageView searchSuggestionInputClear,
      @NonNull RecyclerView searchSuggestionRecucleview) {
    this.rootView = rootView;
    this.searchSuggestionBackUp = searchSuggestionBackUp;
    this.searchSuggestionInput = searchSuggestionInput;
    this.searchSuggestionInputClear = searchSuggestionInputClear;
    this.searchSuggestionRecucleview = searchSuggestionRecucleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false only so LayoutInflater can build fitting layout
    // params; attachment, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are looked up in the order back-up, input, input-clear, recycler, and id always
    // holds the one being searched. Example: if search_suggestion_recucleview is absent, the first
    // three succeed, id keeps R.id.search_suggestion_recucleview, and the exception names it.
    missingId: {
      id = R.id.search_suggestion_back_up;
      ImageView searchSuggestionBackUp = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionBackUp == null) {
        break missingId;
      }

      id = R.id.search_suggestion_input;
      EditText searchSuggestionInput = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionInput == null) {
        break missingId;
      }

      id = R.id.search_suggestion_input_clear;
      ImageView searchSuggestionInputClear = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionInputClear == null) {
        break missingId;
      }

      id = R.id.search_suggestion_recucleview;
      RecyclerView searchSuggestionRecucleview = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecucleview == null) {
        break missingId;
      }

      // The constructor is reached only with all four lookups non-null, which is what backs the
      // @NonNull on every public field.
      return new ActivitySearchSuggestionBinding((ConstraintLayout) rootView,
          searchSuggestionBackUp, searchSuggestionInput, searchSuggestionInputClear,
          searchSuggestionRecucleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
