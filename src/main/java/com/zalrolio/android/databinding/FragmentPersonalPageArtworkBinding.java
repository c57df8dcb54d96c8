/*
 * Binds the artwork layout's refresh container, two text views and list under one ConstraintLayout
 * root. inflate creates the tree and defers to bind, which finds each child beneath the root and
 * builds the object only when all four are present. The fields are final and set once, so
 * references stay fixed for the binding's life. Field names follow the layout IDs exactly, which
 * is why the refresh and list fields do not share the artwork prefix.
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

public final class FragmentPersonalPageArtworkBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout personalPageAchartRefreshLayout;

  @NonNull
  public final TextView personalPageArtworkNewGrouping;

  @NonNull
  public final TextView personalPageArtworkNum;

  @NonNull
  public final RecyclerView personalPageChartRecycle;

  /**
   * Parameter order matches the field order and the order in which bind looks the views up.
   */
  private FragmentPersonalPageArtworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout personalPageAchartRefreshLayout,
      @NonNull TextView personalPageArtworkNewGrouping, @NonNull TextView personalPageArtworkNum,
      @NonNull RecyclerView personalPageChartRecycle) {
    this.rootView = rootView;
    this.personalPageAchartRefreshLayout = personalPageAchartRefreshLayout;
    this.personalPageArtworkNewGrouping = personalPageArtworkNewGrouping;
    this.personalPageArtworkNum = personalPageArtworkNum;
    this.personalPageChartRecycle = personalPageChartRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPageArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so parent-based layout params are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPageArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the inflated root is what comes back. The caller's flag then decides
    // whether it is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_page_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPageArtworkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // The refresh layout is checked first and the list last. If both are missing, only the refresh
    // layout's ID is reported, since the block exits at the first null.
    missingId: {
      id = R.id.personal_page_achart_refreshLayout;
      SmartRefreshLayout personalPageAchartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalPageAchartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.personal_page_artwork_new_grouping;
      TextView personalPageArtworkNewGrouping = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtworkNewGrouping == null) {
        break missingId;
      }

      id = R.id.personal_page_artwork_num;
      TextView personalPageArtworkNum = ViewBindings.findChildViewById(rootView, id);
      if (personalPageArtworkNum == null) {
        break missingId;
      }

      // These two IDs must match the layout resource exactly as spelled, or the lookup returns
      // null and binding throws.
      id = R.id.personal_page_chart_recycle;
      RecyclerView personalPageChartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (personalPageChartRecycle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException before any object is built.
      return new FragmentPersonalPageArtworkBinding((ConstraintLayout) rootView,
          personalPageAchartRefreshLayout, personalPageArtworkNewGrouping, personalPageArtworkNum,
          personalPageChartRecycle);
    }
    // id still carries the ID of the failed lookup, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
