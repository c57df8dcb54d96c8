/*
 * Holds the guide layout's FrameLayout root and its one ViewPager2, built either by inflate, which
 * inflates and then binds, or by bind on a view that already exists.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 guideActivityPager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 guideActivityPager) {
    this.rootView = rootView;
    this.guideActivityPager = guideActivityPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_activity_pager;
      ViewPager2 guideActivityPager = ViewBindings.findChildViewById(rootView, id);
      if (guideActivityPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, guideActivityPager);
    }
    // With a single lookup, the only way to reach this line is a missing guide_activity_pager, so
    // the message names that id. A root that is not a FrameLayout fails the cast above with
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
