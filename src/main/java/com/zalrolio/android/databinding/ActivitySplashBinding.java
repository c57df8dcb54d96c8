/*
 * Holds the activity_splash layout's two required children, a TextView and a WebView, next to its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up both children by id
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming
 * whichever lookup failed first.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySplashTimer;

  @NonNull
  public final WebView textWebview2;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySplashTimer, @NonNull WebView textWebview2) {
    this.rootView = rootView;
    this.activitySplashTimer = activitySplashTimer;
    this.textWebview2 = textWebview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params; addView attaches the root
    // afterwards when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The timer text is searched first, then the WebView. Example: if only text_webview2 is
    // absent, the first lookup succeeds, id becomes R.id.text_webview2, and that name appears in
    // the exception.
    missingId: {
      id = R.id.activity_splash_timer;
      TextView activitySplashTimer = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashTimer == null) {
        break missingId;
      }

      id = R.id.text_webview2;
      WebView textWebview2 = ViewBindings.findChildViewById(rootView, id);
      if (textWebview2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashTimer,
          textWebview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
