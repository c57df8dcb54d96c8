/*
 * Binds the information-page layout to typed references for a back image, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the layout from resources and delegates to bind. bind finds
 * each view under the root and constructs the binding only when all three are present.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInformationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView informationPageBack;

  @NonNull
  public final RecyclerView informationPageRecycleview;

  @NonNull
  public final SmartRefreshLayout informationPageRefresh;

  /**
   * The constructor is private, so bind is its only caller, and bind's null checks are the only
   * guard behind the NonNull fields. The constructor itself just stores the references.
   */
  private ActivityInformationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView informationPageBack,
      @NonNull RecyclerView informationPageRecycleview,
      @NonNull SmartRefreshLayout informationPageRefresh) {
    this.rootView = rootView;
    this.informationPageBack = informationPageBack;
    this.informationPageRecycleview = informationPageRecycleview;
    this.informationPageRefresh = informationPageRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind expects
    // to be a ConstraintLayout. Attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_information_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.information_page_back;
      ImageView informationPageBack = ViewBindings.findChildViewById(rootView, id);
      if (informationPageBack == null) {
        break missingId;
      }

      id = R.id.information_page_recycleview;
      RecyclerView informationPageRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (informationPageRecycleview == null) {
        break missingId;
      }

      id = R.id.information_page_refresh;
      // The refresh layout is looked up last, so it is reported missing only when the back image
      // and the RecyclerView were both found.
      SmartRefreshLayout informationPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (informationPageRefresh == null) {
        break missingId;
      }

      return new ActivityInformationPageBinding((ConstraintLayout) rootView, informationPageBack,
          informationPageRecycleview, informationPageRefresh);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example one
    // ending in id/information_page_recycleview when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
