/*
 * Gives typed access to the activity_web_view_page layout: a WebView, a RelativeLayout, an
 * ImageView and a TextView under a ConstraintLayout root. The inflate overloads create the tree
 * and rely on bind, which requires all four children by id. The private constructor stores the
 * four children and the root. An absent child makes bind throw a NullPointerException with that
 * child's resource name instead of returning a binding.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivityWebViewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewPage;

  @NonNull
  public final RelativeLayout webViewPageAppbar;

  @NonNull
  public final ImageView webViewPageBackUp;

  @NonNull
  public final TextView webViewPageTitle;

  private ActivityWebViewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewPage, @NonNull RelativeLayout webViewPageAppbar,
      @NonNull ImageView webViewPageBackUp, @NonNull TextView webViewPageTitle) {
    this.rootView = rootView;
    this.webViewPage = webViewPage;
    this.webViewPageAppbar = webViewPageAppbar;
    this.webViewPageBackUp = webViewPageBackUp;
    this.webViewPageTitle = webViewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; when attachToParent
    // is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups go page, appbar, back-up, title, and id tracks the current one. Example: with
    // web_view_page_title absent, three views are found, id equals R.id.web_view_page_title at the
    // break, and the message names it.
    missingId: {
      id = R.id.web_view_page;
      WebView webViewPage = ViewBindings.findChildViewById(rootView, id);
      if (webViewPage == null) {
        break missingId;
      }

      id = R.id.web_view_page_appbar;
      RelativeLayout webViewPageAppbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewPageAppbar == null) {
        break missingId;
      }

      id = R.id.web_view_page_back_up;
      ImageView webViewPageBackUp = ViewBindings.findChildViewById(rootView, id);
      if (webViewPageBackUp == null) {
        break missingId;
      }

      id = R.id.web_view_page_title;
      TextView webViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewPageTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast to ConstraintLayout throws
      // ClassCastException if the inflated root has another type.
      return new ActivityWebViewPageBinding((ConstraintLayout) rootView, webViewPage,
          webViewPageAppbar, webViewPageBackUp, webViewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
