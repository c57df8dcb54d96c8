/*
 * Binds the activity_preferences_page layout to two text views and a RecyclerView. inflate creates
 * the tree and passes its root to bind. bind checks the three ids in order and either constructs
 * the binding or throws a NullPointerException that names the first missing id.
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

public final class ActivityPreferencesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView preferencesPageJump;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView preferencesPageRecyclerview;

  @NonNull
  public final TextView preferencesPageSure;

  private ActivityPreferencesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preferencesPageJump, @NonNull RecyclerView preferencesPageRecyclerview,
      @NonNull TextView preferencesPageSure) {
    this.rootView = rootView;
    this.preferencesPageJump = preferencesPageJump;
    this.preferencesPageRecyclerview = preferencesPageRecyclerview;
    this.preferencesPageSure = preferencesPageSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout's root instead of the parent, which
    // bind needs. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preferences_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If preferences_page_recyclerview is missing, preferences_page_jump is found first, id is
    // then set to the RecyclerView's id, and that lookup returns null. The exception names that
    // id, and preferences_page_sure is never looked up.
    missingId: {
      id = R.id.preferences_page_jump;
      TextView preferencesPageJump = ViewBindings.findChildViewById(rootView, id);
      if (preferencesPageJump == null) {
        break missingId;
      }

      id = R.id.preferences_page_recyclerview;
      RecyclerView preferencesPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferencesPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.preferences_page_sure;
      TextView preferencesPageSure = ViewBindings.findChildViewById(rootView, id);
      if (preferencesPageSure == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // shows up as ClassCastException only when every child exists.
      return new ActivityPreferencesPageBinding((ConstraintLayout) rootView, preferencesPageJump,
          preferencesPageRecyclerview, preferencesPageSure);
    }
    // id is left at the failing id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
