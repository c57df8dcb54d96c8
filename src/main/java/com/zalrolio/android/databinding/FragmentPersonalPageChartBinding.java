/*
 * Collects the chart section's list, count text and refresh container into one object. inflate
 * builds the view tree and calls bind, which finds each child under the root in turn and stops at
 * the first one that is absent. Only a fully resolved set reaches the private constructor, so
 * callers can use every field without null checks.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonalPageChartBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to ConstraintLayout, so other root types fail there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView personalPageChartItem;

  @NonNull
  public final TextView personalPageChartNum;

  @NonNull
  public final SmartRefreshLayout personalPageChartRefreshLayout;

  private FragmentPersonalPageChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView personalPageChartItem, @NonNull TextView personalPageChartNum,
      @NonNull SmartRefreshLayout personalPageChartRefreshLayout) {
    this.rootView = rootView;
    this.personalPageChartItem = personalPageChartItem;
    this.personalPageChartNum = personalPageChartNum;
    this.personalPageChartRefreshLayout = personalPageChartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPageChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root needs attaching off in this call. The explicit addView covers
    // the attach case, provided parent is non-null.
    View root = inflater.inflate(R.layout.fragment_personal_page_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPageChartBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Order is list, count text, refresh layout. If the list is missing, id stays at
    // R.id.personal_page_chart_item and the other two are never looked up.
    missingId: {
      id = R.id.personal_page_chart_item;
      RecyclerView personalPageChartItem = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartItem == null) {
        break missingId;
      }

      id = R.id.personal_page_chart_num;
      TextView personalPageChartNum = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartNum == null) {
        break missingId;
      }

      id = R.id.personal_page_chart_refreshLayout;
      SmartRefreshLayout personalPageChartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new FragmentPersonalPageChartBinding((ConstraintLayout) rootView, personalPageChartItem,
          personalPageChartNum, personalPageChartRefreshLayout);
    }
    // Builds the message from the name of the one ID that failed, which is clearer than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
