/*
 * Binds the activity_open_big_web_view layout, whose one required child is a WebView. inflate
 * creates the tree and calls bind. bind looks the WebView up under the root and then either wraps
 * both in a new binding or throws a NullPointerException naming the missing id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivityOpenBigWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the WebView inside the inflated tree, so changes made through this field act on the
   * displayed view.
   */
  @NonNull
  public final WebView openBigWebView;

  private ActivityOpenBigWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView openBigWebView) {
    this.rootView = rootView;
    this.openBigWebView = openBigWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBigWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBigWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; attaching happens separately, so bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_open_big_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBigWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only failure is the WebView missing under the root. The search
    // covers the root's descendants, not the root itself, so the id must belong to a child.
    missingId: {
      id = R.id.open_big_web_view;
      WebView openBigWebView = ViewBindings.findChildViewById(rootView, id);
      if (openBigWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityOpenBigWebViewBinding((ConstraintLayout) rootView, openBigWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
