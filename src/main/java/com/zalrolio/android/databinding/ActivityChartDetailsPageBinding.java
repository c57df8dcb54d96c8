/*
 * Holds typed references to the chart-details layout's refresh layout, two image views and web
 * view, so callers reach them without their own id lookups. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on a view that is already
 * inflated. The private constructor is reached only from bind, and only after every lookup has
 * succeeded. A missing view ends bind with a NullPointerException naming that view's id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChartDetailsPageBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is typed as ConstraintLayout because bind casts the given
   * root to that type, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout artworkDetailsRefreshLayout;

  @NonNull
  public final ImageView chartDetailsBackUp;

  @NonNull
  public final ImageView chartDetailsUserimg;

  @NonNull
  public final WebView chartDetailsWebview;

  private ActivityChartDetailsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout artworkDetailsRefreshLayout,
      @NonNull ImageView chartDetailsBackUp, @NonNull ImageView chartDetailsUserimg,
      @NonNull WebView chartDetailsWebview) {
    this.rootView = rootView;
    this.artworkDetailsRefreshLayout = artworkDetailsRefreshLayout;
    this.chartDetailsBackUp = chartDetailsBackUp;
    this.chartDetailsUserimg = chartDetailsUserimg;
    this.chartDetailsWebview = chartDetailsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view to it. The addView call below does any attaching, and with attachToParent true and
    // a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chart_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDetailsPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.artwork_details_refreshLayout;
      // The generic result of findChildViewById is cast on assignment, so a view with this id but
      // another type throws ClassCastException here instead of taking the break.
      SmartRefreshLayout artworkDetailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (artworkDetailsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.chart_details_back_up;
      ImageView chartDetailsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailsBackUp == null) {
        break missingId;
      }

      id = R.id.chart_details_userimg;
      ImageView chartDetailsUserimg = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailsUserimg == null) {
        break missingId;
      }

      id = R.id.chart_details_webview;
      WebView chartDetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailsWebview == null) {
        break missingId;
      }

      return new ActivityChartDetailsPageBinding((ConstraintLayout) rootView,
          artworkDetailsRefreshLayout, chartDetailsBackUp, chartDetailsUserimg, chartDetailsWebview);
    }
    // Only a break reaches this line, so id holds the first id whose lookup returned null. For
    // example, with the refresh layout found but chart_details_back_up absent, the message ends
    // with a name of the form package:id/chart_details_back_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
